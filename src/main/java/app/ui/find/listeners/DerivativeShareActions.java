/*
 * Button handlers for the price choice sheet that opens for an owned or authored derivative. The
 * first action builds a poster dialog from the activity's selectedDerivative and stores it in
 * listHelper, so repeated taps do not stack dialogs; ShareDialogDismissListener clears that field.
 * The second action copies the item's link to the clipboard and shows a toast. Both need
 * DerivativeItemClickListener to have set selectedDerivative before the sheet was shown.
 */
package app.ui.find.listeners;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import app.dialog.DialogConfig;
import app.dialog.poster.PosterDialog;
import app.ui.bid.DraraRoActions;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.new_main.find.DerivativesActivity;

public class DerivativeShareActions implements DraraRoActions {
    
    public final DerivativeItemClickListener owner;
    
    public DerivativeShareActions(DerivativeItemClickListener owner) {
        this.owner = owner;
    }
    
    @Override
    public void onFirstAction() {
        DerivativesActivity activity = owner.activity;
        if (activity.listHelper == null) {
            // Each argument has a fallback. The first image is used only when the list is
            // non-empty and that entry is non-empty, otherwise an empty string is passed. An empty
            // path becomes an empty string. A null price becomes 0, and a non-null price is
            // truncated by longValue(). size() is called on the image list, so the list itself
            // must be non-null.
            activity.listHelper = new PosterDialog(activity, activity.selectedDerivative.getDerivativeImgList().size() > 0 && !TextUtils.isEmpty(activity.selectedDerivative.getDerivativeImgList().get(0)) ? activity.selectedDerivative.getDerivativeImgList().get(0) : "", !TextUtils.isEmpty(activity.selectedDerivative.getDerivativePath()) ? activity.selectedDerivative.getDerivativePath() : "", activity.selectedDerivative.getDerivativePrice() != null ? activity.selectedDerivative.getDerivativePrice().longValue() : 0, activity.selectedDerivative.getDerivativeName());
            // Centered dialog filling the window
            DialogConfig config = new DialogConfig();
            config.themeResId = R.style.CommonDialogTheme;
            config.gravity = 17;
            config.layoutResId = R.layout.dialog_poster;
            config.type = 3;
            // Unlike the two price sheets, which set all three cancel flags to true, this dialog
            // sets them to false.
            config.cancelable = false;
            config.cancelOnTouchOutside = false;
            config.cancelOnBack = false;
            config.width = -1;
            config.height = -1;
            config.fullScreen = false;
            config.delayMillis = 2000L;
            config.showCallback = null;
            config.dismissCallback = new ShareDialogDismissListener(activity);
            activity.listHelper.config = config;
            activity.listHelper.show(activity.getSupportFragmentManager(), "share");
        }
    }
    
    @Override
    public void onSecondAction() {
        // Copy link to clipboard
        ClipboardManager clipboard = (ClipboardManager) owner.activity.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        String link = owner.activity.selectedDerivative.getLinkCopy();
        // The link is copied exactly as returned, and the success toast follows without reading
        // the clipboard back.
        clipboard.setText(link);
        DerivativesActivity activity = owner.activity;
        activity.showToast3(activity.getString(R.string.toast___copy_success_hint));
    }
}
