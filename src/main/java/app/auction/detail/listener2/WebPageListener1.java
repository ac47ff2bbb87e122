/*
 * Progress callback for the second normal web page screen. onProgress has an empty body, so
 * progress reports change nothing here.
 */
package app.auction.detail.listener2;

import web.bridge.ProgressListener2;

import com.gallatix.ubanquan.activity.new_main.detail_topage.NormalWebPage1Activity;

public class WebPageListener1 implements ProgressListener2 {
    public WebPageListener1(NormalWebPage1Activity activity) {
    }

    @Override
    public void onProgress(String type, int progress) {
    }
}
