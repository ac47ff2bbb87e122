/*
 * Fills an action menu for one asset and forwards the chosen action. bindView reads the public
 * fields mode, asset and listener, so they must be set before the view is bound, and asset must be
 * non-null because it is read without a check. It labels the sale and look rows from the asset's
 * status and file type and hides the tv_env_pre download row for audio. Each row is wired so that
 * a click either passes an AssetAction to the listener, opens the detail screen, or closes the
 * dialog.
 */
package app.dialog.assetmenu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dialog.BaseDialogFragment;
import app.nft.list.NFTListActionHandler;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.new_main.find.RightsInterestsActivity;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.local_bean.enums.SupFileTypeEnum;
import com.gallatix.ubanquan.local_bean.enums.asset.ProductStatusEnum;
import com.gallatix.ubanquan.network.entity.nft.asset.NFTAssetListEntity;

public class AssetMenuDialog extends BaseDialogFragment {

    // 权益操作
    public enum AssetAction {
        /**
         * Actions passed to the listener; UNSALE or SALE is picked from the asset's status when
         * the sale row is clicked.
         */
        UNSALE, SALE, LOOK, DOWNLOAD
    }

    // 权益监听
    public interface AssetMenuListener {
    }

    /**
     * Any value other than 1 shows the sale row.
     */
    public int mode;  //为1时隐藏售卖
    public NFTAssetListEntity asset;  // 权益
    public AssetMenuListener listener;

    @Override
    public void bindView(View v) {

        TextView tvDownload = v.findViewById(R.id.tv_download);
        TextView tvDetail = v.findViewById(R.id.tv_detail);
        TextView tvSale = v.findViewById(R.id.tv_sale);


        if (mode == 1) {  //隐藏售卖通道
            tvSale.setVisibility(View.GONE);
        } else {
            // 根据权益售卖状态设置标题显示
            boolean bShowToSale = !ProductStatusEnum.AUCTIONING.getName().equals(asset.getStatus())
                    && !ProductStatusEnum.TO_BE_AUCTIONED.getName().equals(asset.getStatus());

            // A status equal to the name of AUCTIONING or TO_BE_AUCTIONED gets the cancel label;
            // any other status, including null, gets the put-on-sale label.
            int strID = bShowToSale
                    ? R.string.extend_for_sale_nft
                    : R.string.extend_for_sale_nft_cancel;

            tvSale.setText(getString(strID));
        }

        // 根据资源内容显示查看文字
        TextView tvLook = v.findViewById(R.id.tv_look);
        // Codes other than IMAGE, 0 and AUDIO all fall through to the video label.
        int strID;

        // 查看资源判断
        if (SupFileTypeEnum.IMAGE.getStatusCode() == asset.getSupFileType() ||
            asset.getSupFileType() == 0) {
            // 类型为0时也按图片处理
            strID = R.string.look_pic;
        } else {
            // 查看语音或视频
            strID = (SupFileTypeEnum.AUDIO.getStatusCode() == asset.getSupFileType() ) ?
                    R.string.look_audio : R.string.look_view;
        }

        tvLook.setText(strID);

        // 音频不提供下载
        View vDividerForDownload = v.findViewById(R.id.v_divider_for_download);
        TextView tvDownload4Audio = v.findViewById(R.id.tv_env_pre);

        // Only the divider and the tv_env_pre row are hidden for audio; tv_download keeps its
        // visibility.
        if ( SupFileTypeEnum.AUDIO.getStatusCode() == asset.getSupFileType() ) {
            vDividerForDownload.setVisibility(View.GONE);
            tvDownload4Audio.setVisibility(View.GONE);
        }

        LinearLayout llCancel = v.findViewById(R.id.ll_cancel);

        // listener is cast to NFTListActionHandler, so a listener of any other type throws
        // ClassCastException here; unlike the other rows, this one does not dismiss the dialog.
        tvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    ((NFTListActionHandler) listener).onActionSelected(AssetAction.DOWNLOAD);
                }
            }
        });

        // With a null auction number the click does nothing and the dialog stays open; otherwise
        // the number goes in the auctionNo extra and the dialog closes after the activity starts.
        tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转权益详情
                if(null!=asset.getAuctionNo()){
                    Bundle bundle = new Bundle();
                    bundle.putString("auctionNo", asset.getAuctionNo());
                    Intent intent  =new Intent(BaseApplication.appContext, RightsInterestsActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    dismiss();
                }
            }
        });

        tvSale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // 根据权益售卖状态设置标题显示
                    boolean bShowToSale = !ProductStatusEnum.AUCTIONING.getName().equals(asset.getStatus())
                            && !ProductStatusEnum.TO_BE_AUCTIONED.getName().equals(asset.getStatus());

                    // Recomputed at click time with the same status test used for the label, so
                    // the action matches what the row showed unless the status changed in between.
                    AssetAction action = bShowToSale
                            ?AssetAction.SALE
                            :AssetAction.UNSALE;

                    ((NFTListActionHandler) listener).onActionSelected(action);
                }

                // Dismisses even when no listener is set.
                dismiss();
            }
        });

        tvLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (listener != null) {
                    ((NFTListActionHandler) listener).onActionSelected(AssetAction.LOOK);
                }

                dismiss();
            }
        });
        tvDownload4Audio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (listener != null) {
                    ((NFTListActionHandler) listener).onActionSelected(AssetAction.DOWNLOAD);
                }

                dismiss();
            }
        });

        llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

}
