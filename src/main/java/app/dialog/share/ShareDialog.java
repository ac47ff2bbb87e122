/*
 * Offers two share targets in a bottom dialog and reports the one chosen. The caller runs
 * initConfig and sets listener and visible before the view binds. Each target row closes the
 * dialog and then passes its ShareTarget to the listener.
 */
package app.dialog.share;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.dialog.BaseDialogFragment;
import app.dialog.DialogConfig;
import app.dialog.callback.OnDismissCallback;
import app.dialog.callback.OnShowCallback;

import com.gallatix.ubanquan.R;

/**
 * 微信分享弹框
 */
public class ShareDialog extends BaseDialogFragment {

    // 分享目标
    public enum ShareTarget {
        WeChatFriend, WeChatCycle
    }

    // 分享监听
    public interface ShareListener {
        public void onSelect(ShareTarget target);
    }

    public ShareListener listener;
    /**
     * Controls only the tv_saveToAlbum view, which is skipped when the layout lacks it.
     */
    public boolean visible = true;

    /**
     * Unlike the option dialogs, this one closes on a touch outside; no show callback is kept,
     * only the dismiss callback.
     */
    public void initConfig(@NonNull OnShowCallback okCallback, @NonNull OnDismissCallback dismissCallback) {
        DialogConfig config = new DialogConfig();
        config.theme = R.style.BaseLibDialogAnimationTheme77;
        config.gravity = Gravity.BOTTOM;
        config.layoutId = R.layout.dialog_share;
        config.softInputMode = 3;
        config.cancelable = false;
        config.canceledOnTouchOutside = true;
        config.preventBackKey = false;
        config.width = ViewGroup.LayoutParams.MATCH_PARENT;
        config.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        config.autoDismiss = false;
        config.autoDismissDelay = 2000;
        config.showCallback = null;
        config.dismissCallback = dismissCallback;

        this.config = config;
    }

    @Override
    public void bindView(View v) {
        TextView tv = v.findViewById(R.id.tv_saveToAlbum);

        if (tv != null) {
            tv.setVisibility(visible?View.VISIBLE:View.GONE);
        }

        // The ll_wechat_interest row maps to WeChatCycle and the ll_wechat row to WeChatFriend.
        LinearLayout llWeChatCycle = v.findViewById(R.id.ll_wechat_interest);

        llWeChatCycle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dismiss is requested before the listener is notified; with a null listener the
                // click only closes the dialog.
                dismiss();
                if (listener != null) {
                    listener.onSelect(ShareTarget.WeChatCycle);
                }
            }
        });

        LinearLayout llWeChatFriend = v.findViewById(R.id.ll_wechat);
        llWeChatFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (listener != null) {
                    listener.onSelect(ShareTarget.WeChatFriend);
                }
            }
        });
}
}
