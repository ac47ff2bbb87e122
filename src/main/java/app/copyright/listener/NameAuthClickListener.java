/*
 * Handles the two actions of a prompt. The first opens NameAuthTypeSelectActivity through the
 * activity's navigateTo, with null data and 10003; the second does nothing.
 */
package app.copyright.listener;

import com.gallatix.ubanquan.activity.mine.copyright.CopyrightServiceActivity;
import com.gallatix.ubanquan.activity.mine.name_auth.NameAuthTypeSelectActivity;

import app.ui.bid.DraraRoActions;

/**
 * description：实名认证的点击事件处理
 */
public class NameAuthClickListener implements DraraRoActions {

  public final CopyrightServiceActivity activity;

  public NameAuthClickListener(CopyrightServiceActivity activity) {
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
