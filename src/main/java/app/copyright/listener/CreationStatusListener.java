package app.copyright.listener;

import android.view.View;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.mine.copyright.CopyrightCreationActivity;
import com.gallatix.ubanquan.local_bean.CreationStatusEnum;

import app.ui.listener.OnItemChildClickListener;

/**
 * description：状态筛选弹窗的点击事件处理
 */
public class CreationStatusListener implements OnItemChildClickListener {

  public final CopyrightCreationActivity activity;

  public CreationStatusListener(CopyrightCreationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemChildClick(Object object, int action, int position, View view) {
    CreationStatusEnum creationStatus = (CreationStatusEnum) object;
    // Only row taps (tv_name) apply a filter; other child clicks do nothing. statusFilter is set
    // before loadFirstPage so the reload uses the chosen status.
    if (action == R.id.tv_name) {
      activity.statusFilter = creationStatus;
      activity.loadFirstPage();
      activity.createTvStatus.setText(creationStatus.getDesc());
      activity.setArrowImage(activity.createIvStatus, false);
      activity.dismissStatusPopup();
    }
  }
}
