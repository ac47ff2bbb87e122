/*
 * Implements the logout send activity's Callback and keeps a reference to that activity; this body
 * overrides no methods.
 */
package app.logout.listener;

import com.gallatix.ubanquan.activity.mine.logout_account.LogOutAccountSendActivity;

/**
 * description：发送的结果回调
 */
public class LogOutSendCallback implements LogOutAccountSendActivity.Callback {

  public final LogOutAccountSendActivity activity;

  public LogOutSendCallback(LogOutAccountSendActivity activity) {
    this.activity = activity;
  }

}
