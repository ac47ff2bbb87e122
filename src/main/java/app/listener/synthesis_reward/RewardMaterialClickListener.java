/*
 * Handles picture taps in the fragment's reward-material list. Taps are throttled with a
 * ClickThrottle kept on the fragment. Depending on the fragment's type and isSynthesize flags, the
 * item's baseKey1 is opened in AuctionDetailNewActivity.
 */
package app.listener.synthesis_reward;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.ui.listener.OnItemChildClickListener;
import app.util.click.ClickThrottle;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.new_main.AuctionDetailNewActivity;
import com.gallatix.ubanquan.fragment.new_main.my_reward.NewSynthesisRewardMaterialFragment;
import com.gallatix.ubanquan.local_bean.new_synthesis.NewSynthesisEntity;

public class RewardMaterialClickListener implements OnItemChildClickListener {
    public final NewSynthesisRewardMaterialFragment fragment;

    public RewardMaterialClickListener(NewSynthesisRewardMaterialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(Object data, int viewId, int position, View view) {
        NewSynthesisEntity entity = (NewSynthesisEntity) data;
        if (viewId == R.id.ivPicture) {
            // Created lazily and stored on the fragment, so the same throttle is used across
            // clicks and across listener instances. A throttle the fragment already holds is
            // reused unchanged.
            if (fragment.listHelper == null) fragment.listHelper = new ClickThrottle(1500);
            if (fragment.listHelper.isClickAllowed()) {
                // For type 0, both isSynthesize branches open the same screen and both skip an
                // empty baseKey1.
                if (fragment.type == 0) {
                    if (fragment.isSynthesize) {
                        // Returns without navigating when the item has no key.
                        if (TextUtils.isEmpty(entity.getBaseKey1())) return;
                        Bundle bundle = new Bundle();
                        bundle.putString("id", entity.getBaseKey1());
                        fragment.openActivity(bundle, AuctionDetailNewActivity.class, 10021);
                    } else {
                        if (TextUtils.isEmpty(entity.getBaseKey1())) return;
                        Bundle bundle = new Bundle();
                        bundle.putString("id", entity.getBaseKey1());
                        fragment.openActivity(bundle, AuctionDetailNewActivity.class, 10021);
                    }
                } else if (fragment.type == 1) {
                    if (fragment.isSynthesize) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", entity.getBaseKey1());
                        fragment.openActivity(bundle, AuctionDetailNewActivity.class, 10021);
                    }
                }
            }
        }
    }
}
