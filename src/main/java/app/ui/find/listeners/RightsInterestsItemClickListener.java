/*
 * Opens the privilege details of a rights list item in the JS bridge web screen when a child of
 * that item is clicked. The position, child index and view are not used; only the data object
 * decides the page.
 */
package app.ui.find.listeners;

import android.os.Bundle;
import android.view.View;

import app.ui.listener.OnItemChildClickListener;
import app.account.AppUtils;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.new_main.find.RightsInterestsActivity;
import com.gallatix.ubanquan.activity.new_main.v_151.CommonJsBridgeActivity;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.find.AllocatePrivilegesEntity;

public class RightsInterestsItemClickListener implements OnItemChildClickListener {
    
    public final RightsInterestsActivity activity;
    
    public RightsInterestsItemClickListener(RightsInterestsActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onItemChildClick(Object data, int position, int item, View view) {
        // The data must be an AllocatePrivilegesEntity; any other type throws ClassCastException.
        AllocatePrivilegesEntity item1 = (AllocatePrivilegesEntity) data;
        // Navigate to interest details
        Bundle bundle = new Bundle();
        bundle.putString("title", activity.getString(R.string.collectible1__interest_detail));
        // The privilege number becomes a path segment after the H5 base URL, so base B and number
        // P1 give B/privilegeInfo/P1. A null number is formatted as the text null.
        bundle.putString("url", String.format("%s/privilegeInfo/%s", AppUtils.getH5BaseUrl(BaseApplication.instance), item1.getDomainPrivilegeNo()));
        // The screen is started with request code 10033 and receives the title and URL in the
        // Bundle.
        activity.navigateTo(bundle, CommonJsBridgeActivity.class, 10033);
    }
}
