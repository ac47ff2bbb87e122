/*
 * Routes clicks on a derivative list item. With a non-null view, an item the user owns or authored
 * opens a price choice bottom sheet with share actions, and any other item opens a price
 * confirmation sheet. With a null view, the item's mini program QR code is opened through WeChat.
 * Each dialog is stored in an activity field and built only while that field is null, and its
 * dismiss listener clears the field, so a repeated tap cannot stack copies.
 */
package app.ui.find.listeners;

import android.view.View;

import app.account.WeChatUtils;
import app.dialog.DialogConfig;
import app.dialog.poster.PriceChoiceDialog;
import app.dialog.poster.PriceConfirmDialog;
import app.ui.listener.OnItemChildClickListener;
import app.account.AppUtils;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.new_main.find.DerivativesActivity;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.nft.detail.NFTPageDerivativeByNftIdEntity;

import java.math.BigDecimal;

public class DerivativeItemClickListener implements OnItemChildClickListener {
    
    public final DerivativesActivity activity;
    
    public DerivativeItemClickListener(DerivativesActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onItemChildClick(Object data, int position, int childPosition, View view) {
        // The adapter must pass an NFTPageDerivativeByNftIdEntity as data; any other type throws
        // ClassCastException here.
        NFTPageDerivativeByNftIdEntity nftP = (NFTPageDerivativeByNftIdEntity) data;
        
        // Only whether the view is null picks the branch; the view itself and both position
        // arguments are not otherwise used.
        if (view != null) {
            // Either flag being true is enough to choose the price choice sheet over the
            // confirmation sheet.
            if (nftP.getOwner() || nftP.getAuthor()) {
                // While the sheet is open the field is non-null and the tap is ignored;
                // AuctionShareTwoDismissListener resets it on dismiss.
                if (activity.sharedPresenter == null) {
                    // Stored before the sheet is built because DerivativeShareActions reads this
                    // item later for the poster and the copied link.
                    activity.selectedDerivative = nftP;
                    activity.sharedPresenter = new PriceChoiceDialog();
                    // longValue() drops any fraction and the result is divided by 100f, so a total
                    // of 12345 becomes 123.45; a null total gives 0.
                    activity.sharedPresenter.price = nftP.getTotalAmount() == null ? 0.00 : nftP.getTotalAmount().longValue() / 100f;
                    // Proportions are scaled by 100 and truncated to int, so 0.255 becomes 25; a
                    // null proportion gives 0. The owner proportion on the next line is converted
                    // the same way.
                    activity.sharedPresenter.quantity = nftP.getAuthorProportion() == null ? 0 : nftP.getAuthorProportion().multiply(new BigDecimal(100)).intValue();
                    activity.sharedPresenter.otherQuantity = nftP.getOwnerProportion() == null ? 0 : nftP.getOwnerProportion().multiply(new BigDecimal(100)).intValue();
                    // Bottom-aligned, full width, wrap height
                    DialogConfig config = new DialogConfig();
                    config.themeResId = R.style.CommonDialogTheme;
                    config.gravity = 80;
                    config.layoutResId = R.layout.dialog_price_choice;
                    config.type = 3;
                    config.cancelable = true;
                    config.cancelOnTouchOutside = true;
                    config.cancelOnBack = true;
                    config.width = -1;
                    config.height = -2;
                    config.fullScreen = false;
                    config.delayMillis = 2000L;
                    config.showCallback = null;
                    // On dismissal this clears sharedPresenter, which lets a later tap build the
                    // sheet again.
                    config.dismissCallback = new AuctionShareTwoDismissListener(this);
                    activity.sharedPresenter.config = config;
                    // The share actions receive this listener so they can reach the activity and
                    // its selectedDerivative.
                    activity.sharedPresenter.listener = new DerivativeShareActions(this);
                    activity.sharedPresenter.show(activity.getSupportFragmentManager(), "nftAuctionShareBtn2Dialog");
                }
            } else {
                // This uses the same one-instance guard as above, with detailHelper, which
                // AuctionShareOneDismissListener clears.
                if (activity.detailHelper == null) {
                    activity.detailHelper = new PriceConfirmDialog();
                    // The same amount and proportion conversions as in the owner branch; for
                    // example, a proportion of 0.5 gives 50.
                    activity.detailHelper.price = nftP.getTotalAmount() == null ? 0.00 : nftP.getTotalAmount().longValue() / 100f;
                    activity.detailHelper.quantity = nftP.getAuthorProportion() == null ? 0 : nftP.getAuthorProportion().multiply(new BigDecimal(100)).intValue();
                    activity.detailHelper.otherQuantity = nftP.getOwnerProportion() == null ? 0 : nftP.getOwnerProportion().multiply(new BigDecimal(100)).intValue();
                    // Bottom-aligned, full width, wrap height
                    DialogConfig config = new DialogConfig();
                    config.themeResId = R.style.CommonDialogTheme;
                    config.gravity = 80;
                    config.layoutResId = R.layout.dialog_price_confirm;
                    config.type = 3;
                    config.cancelable = true;
                    config.cancelOnTouchOutside = true;
                    config.cancelOnBack = true;
                    config.width = -1;
                    config.height = -2;
                    config.fullScreen = false;
                    config.delayMillis = 2000L;
                    config.showCallback = null;
                    config.dismissCallback = new AuctionShareOneDismissListener(this);
                    activity.detailHelper.config = config;
                    // Its first action posts the sticky event and finishes the activity, but only
                    // for a logged-in user.
                    activity.detailHelper.listener = new DerivativeConfirmAction(this);
                    activity.detailHelper.show(activity.getSupportFragmentManager(), "nftAuctionShareBtn1Dialog");
                }
            }
        } else {
            // Without userName the mini program cannot be opened, so the toast is shown and the
            // configuration that carries userName is requested again, without the loading dialog.
            if (activity.userName == null) {
                AppUtils.showToast(BaseApplication.instance, activity.getString(R.string.toast___failed_to_open_wechat_mini));
                activity.configurationPresenter.loadConfiguration(false);
            } else {
                WeChatUtils.openWeChatMiniProgram(activity, activity.userName, nftP.getWxMiniQrCode());
            }
        }
    }
}
