/*
 * Binds one theme row: it sets the theme title, hides the more label, and fills a nested
 * SwipeMenuRecyclerView with the theme's boxes grouped two per row. Each bind builds a fresh
 * MyPelnoVelAdapter. Clicks from that adapter go through a DiscoverClickForwarder back to this
 * provider's listener field.
 */
package app.pelnovel.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.listener.OnItemChildClickListener;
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

/***********
 * 发现-盲盒
 **********/
@ItemProviderTag(
        layout = R.layout.item_discover_item_layout,
        viewType = 0
)
public class DiscoverThemeItemProvider extends BaseItemProvider {
    /**
     * Callback for box clicks in every nested list. DiscoverClickForwarder reads it when a click
     * happens, not when the row is bound.
     */
    public OnItemChildClickListener<MyDiscoverViewMyPelnoVelSEntity> listener;

    public DiscoverThemeItemProvider(OnItemChildClickListener<MyDiscoverViewMyPelnoVelSEntity> listener_) {
        this.listener = listener_;
    }

    @Override
    public void convert(BaseViewHolder holder, Object o, int position) {
        DiscoverViewMyPelnoVelSEntity data = (DiscoverViewMyPelnoVelSEntity) o;
        TextView tvTheme = holder.getView(R.id.tv_theme);
        TextView tvMore = holder.getView(R.id.tv_more);
        tvMore.setVisibility(View.INVISIBLE);
        tvTheme.setText(data.getThemeName());


        SwipeMenuRecyclerView  recyclerView=holder.getView(R.id.rv_discover_list);

        recyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.instance));
        // Nested scrolling is disabled on the inner list, which leaves scroll gestures to the
        // outer list.
        recyclerView.setNestedScrollingEnabled(false);
        List<DiscoverViewMyPelnoVelSEntity.MyPelnoVelVOListDTO> myPelnoVelVOList = data.getMyPelnoVelVOList();

        // 每行两个盲盒
        List<MyDiscoverViewMyPelnoVelSEntity> productEntities=new ArrayList<>();
        // A null box list counts as zero boxes, which leaves the inner list empty.
        int totalNumber = myPelnoVelVOList != null ? myPelnoVelVOList.size() : 0;
        // The row count is the box count divided by two and rounded up: 5 boxes give 3 rows, and 4
        // boxes give 2.
        int pageNums = (totalNumber % 2 == 0) ? (totalNumber/2) : (totalNumber/2 +1);
        MyDiscoverViewMyPelnoVelSEntity overallEntity;
        if (totalNumber>0){
            for (int i = 0; i < pageNums; i++) {
                overallEntity = new MyDiscoverViewMyPelnoVelSEntity();
                overallEntity.setLeft(((i * 2) < totalNumber) ?( myPelnoVelVOList.get(i * 2)): null);
                // The right slot is null only in the last row of an odd count. For example, with 5
                // boxes, row 2 holds box 4 on the left and null on the right.
                overallEntity.setRight(((i * 2 + 1) < totalNumber) ? (myPelnoVelVOList.get(i * 2 + 1)) : null);
                productEntities.add(overallEntity);
            }
        }

        // A new adapter is built on every bind and replaces whatever the recycled view held.
        MyPelnoVelAdapter adapter=new MyPelnoVelAdapter(productEntities,new DiscoverClickForwarder(this));
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void onClick(BaseViewHolder bvh, Object o, int position) {
        // Row clicks do nothing here; only the per-box clicks in the nested list reach the
        // listener.
        DiscoverViewMyPelnoVelSEntity data = (DiscoverViewMyPelnoVelSEntity) o;
    }

    @Override
    public boolean onLongClick(BaseViewHolder bvh, Object o, int position) {
        DiscoverViewMyPelnoVelSEntity data = (DiscoverViewMyPelnoVelSEntity) o;
        return false;
    }

}
