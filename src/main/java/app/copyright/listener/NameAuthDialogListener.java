/*
 * Handles the two buttons of a dialog. The first calls navigateTo with null and 10003 to open
 * NameAuthTypeSelectActivity; the second leaves everything as it is.
 */
package app.copyright.listener;

import com.gallatix.ubanquan.activity.mine.copyright.CopyrightServiceActivity;
import com.gallatix.ubanquan.activity.mine.name_auth.NameAuthTypeSelectActivity;

import app.ui.bid.DraraRoActions;

/**
 * description：实名认证弹窗的点击事件处理
 */
public class NameAuthDialogListener implements DraraRoActions {

  public final CopyrightServiceActivity activity;

  public NameAuthDialogListener(CopyrightServiceActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFirstAction() {
    activity.navigateTo(null, NameAuthTypeSelectActivity.class, 10003);
  }

  @Override
  public void onSecondAction() {
  }
}
