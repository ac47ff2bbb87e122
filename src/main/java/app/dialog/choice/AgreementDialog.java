/*
 * Shows the agreement prompt during the splash flow. The message text is dark-coloured around two
 * clickable link ranges, which open the user agreement and privacy agreement screens. Confirming
 * records the app version code as accepted and moves the splash activity on. Cancelling finishes
 * that activity. Every action reaches the activity through host, which must also be a
 * SplashCallbackListener for the casts to succeed.
 */
package app.dialog.choice;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import app.login.ui.SplashCallbackListener;
import app.account.AppUtils;
import app.widget.ClickableLinkSpan;
import app.dialog.BaseDialogFragment;

import com.gallatix.ubanquan.activity.login.SplashActivity;
import com.gallatix.ubanquan.activity.mine.agreement.PrivacyAgreementActivity;
import com.gallatix.ubanquan.activity.mine.agreement.UserAgreementActivity;
import com.gallatix.ubanquan.base.BaseApplication;
import com.yancy.gallerypick.R;

/**
 * 用户隐私协议弹窗
 */
public class AgreementDialog extends BaseDialogFragment implements View.OnClickListener {

  /**
   * Set by the caller before any taps arrive. When it is null, link taps only schedule a redraw
   * and the buttons only dismiss: nothing is navigated to or stored.
   */
  public AgreementHost host;

  @Override
  public void bindView(View view) {
    TextView messageTv = view.findViewById(com.gallatix.ubanquan.R.id.dialog_message_agreement);
    SpannableString ss = new SpannableString(getString(com.gallatix.ubanquan.R.string.agreement_dialog_message));
    // The hard-coded offsets split the message resource into five ranges: 0–49 dark text, 49–55
    // first link, 55–56 dark, 56–62 second link, 62–end dark. The resource must be at least 62
    // characters long or setSpan throws, and any change to the text means moving these offsets.
    ss.setSpan(
        new ForegroundColorSpan(getResources().getColor(com.gallatix.ubanquan.R.color.text_dark)), 0, 49,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    ss.setSpan(
        new ClickableLinkSpan(BaseApplication.instance,
            com.gallatix.ubanquan.R.color.link_blue, new ClickableLinkSpan.LinkClickListener() {
          @Override
          public void onClick(View view) {
            if (host != null) {
              ((SplashCallbackListener) host).activity
                  .navigateTo(null, UserAgreementActivity.class, -1);
            }
            // Schedules a redraw of the message 300 ms after the tap, once navigation has been
            // requested.
            if (messageTv != null) {
              messageTv.postDelayed(new Runnable() {
                @Override
                public void run() {
                  if (messageTv != null) {
                    messageTv.postInvalidate();
                  }
                }
              }, 300);
            }
          }
        }), 49, 55, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

    ss.setSpan(
        new ForegroundColorSpan(getResources().getColor(com.gallatix.ubanquan.R.color.text_dark)), 55, 56,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

    // Same pattern as the first link, but for range 56–62 and the privacy agreement screen.
    ss.setSpan(
        new ClickableLinkSpan(BaseApplication.instance,
            com.gallatix.ubanquan.R.color.link_blue, new ClickableLinkSpan.LinkClickListener() {
          @Override
          public void onClick(View view) {
            if (host != null) {
              ((SplashCallbackListener) host).activity
                  .navigateTo(null, PrivacyAgreementActivity.class, -1);
            }
            if (messageTv != null) {
              messageTv.postDelayed(new Runnable() {
                @Override
                public void run() {
                  if (messageTv != null) {
                    messageTv.postInvalidate();
                  }
                }
              }, 300);
            }
          }
        }), 56, 62, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

    ss.setSpan(
        new ForegroundColorSpan(getResources().getColor(com.gallatix.ubanquan.R.color.text_dark)), 62,
        ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

    if (messageTv != null) {
      messageTv.setText(ss);
    }
    if (messageTv != null) {
      // LinkMovementMethod routes taps on the message to the ClickableLinkSpan listeners. Without
      // it the link ranges are drawn but do not respond.
      messageTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    TextView confirmButton = view.findViewById(R.id.confirm);
    if (confirmButton != null) {
      confirmButton.setOnClickListener(this);
    }

    TextView cancelButton = view.findViewById(R.id.cancel);
    if (cancelButton != null) {
      cancelButton.setOnClickListener(this);
    }
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    switch (id) {
      case R.id.confirm:
        dismiss();
        if (host != null) {
          // Stores the current version code under common_cache/agreement_page before continuing
          // the launch. The write happens before launch continues.
          SplashCallbackListener listener = (SplashCallbackListener) host;
          // 记录已同意协议，然后继续启动流程
          BaseApplication application = BaseApplication.instance;
          AppUtils.putSharedInt(application, "common_cache", "agreement_page",
              AppUtils.getVersionCode(application));
          SplashActivity.jumpToNextPage(listener.activity);
        }
        break;
      case R.id.cancel:
        // Declining dismisses the prompt and then finishes the host's activity, so the splash flow
        // does not continue.
        dismiss();
        if (host != null) {
          ((SplashCallbackListener) host).activity.finish();
        }
        break;
    }
  }

  /**
   * Empty marker type. Both onClick and the link listeners cast it to SplashCallbackListener, so
   * an implementation that is not one fails with ClassCastException.
   */
  public interface AgreementHost {

  }
}
