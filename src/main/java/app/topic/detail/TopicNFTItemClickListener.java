/*
 * Opens the detail web page for a tapped card in the topic NFT list. Only taps on the card root
 * view are handled, and they pass through a ClickThrottle kept on the activity. The product number
 * and theme key go into the bundle under "id" and "bean". When data is missing, one of two toasts
 * is shown instead.
 */
package app.topic.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.ui.listener.OnItemChildClickListener;
import app.util.click.ClickThrottle;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.new_main.detail_topage.DetailWebPageActivity;
import com.gallatix.ubanquan.activity.new_main.topic.TopicNFTListActivity;
import com.gallatix.ubanquan.network.entity.theme.ThemeDetailGalleryEntity;

public class TopicNFTItemClickListener implements OnItemChildClickListener {

    private final TopicNFTListActivity activity;

    public TopicNFTItemClickListener(TopicNFTListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(Object data, int resId, int position, View view) {
        // The cast assumes the adapter passes ThemeDetailGalleryEntity items; the null case is
        // handled below.
        ThemeDetailGalleryEntity entity = (ThemeDetailGalleryEntity) data;
        if (resId == R.id.item_card_collect_layout_root) {
            // The throttle is created on the first tap and stored on the activity, so its state
            // lasts across taps.
            if (null == activity.helper) {
                activity.helper = new ClickThrottle();
            }
            if (activity.helper.isClickAllowed()) {
                // Both the product number and the theme key must be non-empty to navigate.
                if (null != entity && (!TextUtils.isEmpty(entity.getProductNo()) && !TextUtils.isEmpty(entity.getThemeKey()))) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", entity.getProductNo());
                    bundle.putString("bean", entity.getThemeKey());
                    activity.navigateTo(bundle, DetailWebPageActivity.class, -1);
                } else {
                    // A null entity shows the load-failure message. An entity with either field
                    // empty shows the invalid-parameter message.
                    if (null == entity) {
                        activity.showToast3(activity.getString(R.string.app_data_load_failmsg));
                    } else {
                        activity.showToast3(activity.getString(R.string.lt_param_invalid));
                    }
                }
            }
        }
    }

}
