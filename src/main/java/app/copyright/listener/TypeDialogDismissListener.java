/*
 * When the type filter popup closes, sets the activity's typePopup to null, returns the type arrow
 * to its closed image, and hides the cover if present.
 */
package app.copyright.listener;

import android.view.View;

import com.gallatix.ubanquan.activity.mine.copyright.CopyrightCreationActivity;

import app.popup.DismissListener;

/**
 * description：类型筛选弹窗的关闭事件处理
 */
public class TypeDialogDismissListener implements DismissListener {

  public final CopyrightCreationActivity activity;

  public TypeDialogDismissListener(CopyrightCreationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDismiss() {
    if (activity.typePopup != null) {
      activity.typePopup = null;
    }
    // The arrow is reset even when typePopup was already null.
    activity.setArrowImage(activity.createIvType, false);
    if (activity.cover != null) {
      activity.cover.setVisibility(View.GONE);
    }
  }
}
