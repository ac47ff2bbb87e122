/*
 * After each page finishes loading, runs the default WebViewClient handling, then stores the
 * WebView's title in the activity and shows it as the action bar title.
 */
package app.web.agreement;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.gallatix.ubanquan.activity.mine.agreement.CommonWebActivity;

/**
 * description：页面加载完成后用网页标题设置页面标题
 */
public class TitleWebViewClient extends WebViewClient {

  public final CommonWebActivity activity;

  public TitleWebViewClient(CommonWebActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    super.onPageFinished(view, url);
    activity.title = view.getTitle();
    activity.setActionBarTitle(activity.title);
  }
}
