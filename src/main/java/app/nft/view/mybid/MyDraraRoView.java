/*
 * Defines a BaseView callback that receives a MyDraraRoEntity list, an isLoad flag and a long
 * totalCount.
 */
package app.nft.view.mybid;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.nft.my_drararo.MyDraraRoEntity;

import java.util.List;

public interface MyDraraRoView extends BaseView {
    void showMyBidRecords(List<MyDraraRoEntity> myDraraRoEntities, boolean isLoad, long totalCount);
}
