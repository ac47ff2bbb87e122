/*
 * Binds one theme to a row. It shows the theme's name and an end-time label taken from its first
 * box, then groups the theme's boxes two by two into pair entities and hands them to a new nested
 * list adapter. Clicks from that nested list are routed through a ThemeClickForwarder built on
 * this provider. The provider's own row click and long-click hooks take no action.
 */
package app.pelnovel.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.chaychan.adapter.ItemProviderTag;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.local_bean.nft.blind_box.MyDiscoverViewMyPelnoVelSEntity;
import com.gallatix.ubanquan.network.entity.nft.blind_box.DiscoverViewMyPelnoVelSEntity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.time.TimeFormatter;
import app.ui.listener.OnItemChildClickListener;

@ItemProviderTag(layout = R.layout.discover_item_my_pelnovel2,viewType = 0)
public class MyPelnoVelProvider extends BaseItemProvider {
    public OnItemChildClickListener<MyDiscoverViewMyPelnoVelSEntity> clickCallback;


    public MyPelnoVelProvider(OnItemChildClickListener<MyDiscoverViewMyPelnoVelSEntity> clickCallback) {
        this.clickCallback = clickCallback;
    }

    @Override
    public void convert(BaseViewHolder holder, Object data, int position) {
        // The cast expects DiscoverViewMyPelnoVelSEntity items; any other type throws
        // ClassCastException.
        DiscoverViewMyPelnoVelSEntity item = (DiscoverViewMyPelnoVelSEntity) data;
        TextView view =  holder.getView(R.id.discover_item_my_pelnovel_name);
        view.setText(item.getThemeName());
        SwipeMenuRecyclerView itemRecyclerView = holder.getView(R.id.discover_item_my_pelnoVel_list);
        // A new layout manager, and below it a new adapter, are created on every bind, so a
        // recycled row does not keep the previous theme's list.
        itemRecyclerView.setLayoutManager(
                new LinearLayoutManager(BaseApplication.instance));
        // Turned off so the inner list does not take part in nested scrolling with its parent.
        itemRecyclerView.setNestedScrollingEnabled(false);
        List<DiscoverViewMyPelnoVelSEntity.MyPelnoVelVOListDTO> rawItems = item.getMyPelnoVelVOList();

        TextView endTime = holder.getView(R.id.discover_item_my_bindBox_end_time);
            String str;
            // The label follows the theme's first box. The suspension text is shown when the
            // theme has no box or that box's oversellSuspend is 1. If endTime is null, the label
            // keeps the text it already had.
            if(item.getMyPelnoVelVOList()  == null || item.getMyPelnoVelVOList().size() <= 0 || item.getMyPelnoVelVOList().get(0).getOversellSuspend() == 1){
                str = BaseApplication.instance.getString(R.string.mine_home_my_pelnovel_end_time_suspension);
                endTime.setText(str);
            }else{
                Long endTimeStr = item.getMyPelnoVelVOList().get(0).getEndTime();
                if (endTimeStr != null) {
                    str = TimeFormatter.formatDateTime(endTimeStr);
                    str = BaseApplication.instance.getString(R.string.mine_home_my_pelnovel_end_time,str);
                    endTime.setText(str);
                }
            }

        // Pair the boxes into rows of a left and a right entry
        List<MyDiscoverViewMyPelnoVelSEntity> myBlindBoxes = new ArrayList<>();
        // A null box list counts as empty, which gives zero rows and an empty nested adapter.
        int listSize = rawItems != null ? rawItems.size() : 0;
        // Rounds up so an odd box still gets a row: 5 boxes give 5/2+1 = 3 rows, paired as (0,1),
        // (2,3) and (4, none).
        int length = (listSize % 2 == 0) ? listSize / 2 : (listSize / 2)+1;
        if (listSize > 0) {
            for(int i = 0; i < length; i++){
                MyDiscoverViewMyPelnoVelSEntity myDiscoverViewMyPelnoVelSEntity
                        = new MyDiscoverViewMyPelnoVelSEntity();
                myDiscoverViewMyPelnoVelSEntity.setLeft((i*2) < listSize ? rawItems.get(i*2) : null);
                // The right slot is null only in the last row of an odd-sized list.
                myDiscoverViewMyPelnoVelSEntity.setRight(((i*2)+1) < listSize ? rawItems.get((i*2)+1) : null);
                myBlindBoxes.add(myDiscoverViewMyPelnoVelSEntity);
            }
        }

        MyPelnoVelListAdapter myPelnoVelListAdapter = new MyPelnoVelListAdapter(myBlindBoxes, new ThemeClickForwarder(this));
        itemRecyclerView.setAdapter(myPelnoVelListAdapter);



    }


    /**
     * Returning false leaves the long click unconsumed.
     */
    @Override
    public boolean onLongClick(BaseViewHolder helper, Object data, int position) {
        DiscoverViewMyPelnoVelSEntity item = ((DiscoverViewMyPelnoVelSEntity)data);
        return false;
    }

    /**
     * Row-level taps take no action here.
     */
    @Override
    public void onClick(BaseViewHolder helper, Object data, int position) {

        DiscoverViewMyPelnoVelSEntity item = ((DiscoverViewMyPelnoVelSEntity)data);


    }

}
