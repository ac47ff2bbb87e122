/*
 * Shares the image at the activity's shareInfo.filePath to WeChat when the share dialog reports a
 * target. Ordinals 0 and 1 each decode the file, log whether a bitmap came back, and pass it to
 * the WeChatShare singleton; the two differ only in the final boolean argument. If WeChat is not
 * installed, a toast shows instead, and any other target does nothing.
 */
package app.auction.detail.listener;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.dialog.share.ShareDialog;
import app.log.AppLog;
import app.text.AppStringUtils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.new_main.AuctionDetailNewActivity;
import com.gallatix.ubanquan.base.BaseApplication;

import share.wechat.WeChatShare;

public class BitmapShareListener implements ShareDialog.ShareListener
{
    public final AuctionDetailNewActivity activity;
    
    @Override
    public void onSelect(ShareDialog.ShareTarget target)
    {
        // Dispatch is by ordinal, so reordering the ShareTarget constants changes which branch
        // runs.
        switch (target.ordinal()) {
            // 微信好友
            case 0: {
                // BitmapFactory.decodeFile returns null when the file is missing or cannot be
                // decoded; that null is logged and then handed to shareImage as is.
                Bitmap bmp = BitmapFactory.decodeFile(activity.shareInfo.filePath);
                AppLog.error(AppStringUtils.newBuilderFrom("【Detail---1】bitmap!=null?").append(bmp!=null).toString());
                if (WeChatShare.Holder.INSTANCE.isInstalled()) {
                    WeChatShare.Holder.INSTANCE.shareImage(BaseApplication.instance, bmp, null, null, false);
                } else {
                    activity.showToast3(activity.getString(R.string.path_share_error_msg));
                }
                break;
            }
            // 朋友圈
            case 1: {
                Bitmap bmp = BitmapFactory.decodeFile(activity.shareInfo.filePath);
                AppLog.error(AppStringUtils.newBuilderFrom("【Detail---1】bitmap!=null?").append(bmp!=null).toString());
                if (WeChatShare.Holder.INSTANCE.isInstalled()) {
                    WeChatShare.Holder.INSTANCE.shareImage(BaseApplication.instance, bmp, null, null, true);
                } else {
                    activity.showToast3(activity.getString(R.string.path_share_error_msg));
                }
                break;
            }
            default:
                break;
        }
    }
    
    public BitmapShareListener(AuctionDetailNewActivity activity)
    {
        this.activity = activity;
    }
}
