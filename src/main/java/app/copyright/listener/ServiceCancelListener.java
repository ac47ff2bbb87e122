/*
 * Drops the activity's reference to its confirm dialog once that dialog is dismissed; when the
 * field is already null, nothing changes.
 */
package app.copyright.listener;

import com.gallatix.ubanquan.activity.mine.copyright.CopyrightServiceActivity;

import app.dialog.callback.OnDismissCallback;

/**
 * description：提示弹窗关闭相关事件处理
 */
public class ServiceCancelListener implements OnDismissCallback {

  public final CopyrightServiceActivity activity;

  public ServiceCancelListener(CopyrightServiceActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDismissed() {
    if (activity.confirmDialog != null) {
      activity.confirmDialog = null;
    }
  }
}
