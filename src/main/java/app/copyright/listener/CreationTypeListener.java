package app.copyright.listener;

import android.view.View;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.mine.copyright.CopyrightCreationActivity;
import com.gallatix.ubanquan.local_bean.CreationTypeEnum;

import app.ui.listener.OnItemChildClickListener;

/**
 * description：类型筛选弹窗的点击事件处理
 */
public class CreationTypeListener implements OnItemChildClickListener {

  public final CopyrightCreationActivity activity;

  public CreationTypeListener(CopyrightCreationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemChildClick(Object object, int action, int position, View view) {
    CreationTypeEnum creationType = (CreationTypeEnum) object;
    // Only row taps (tv_name) apply a filter. typeFilter is assigned before loadFirstPage so the
    // first page is fetched with the chosen type.
    if (action == R.id.tv_name) {
      activity.typeFilter = creationType;
      activity.loadFirstPage();
      activity.createTvType.setText(creationType.getDesc());
      activity.setArrowImage(activity.createIvType, false);
      activity.dismissTypePopup();
    }
  }
}
