/*
 * Link click listener for the about-us screen that ignores its activity argument and does nothing
 * when a link is clicked.
 */
package app.mine.callback;

import android.view.View;

import app.widget.ClickableLinkSpan;
import com.gallatix.ubanquan.activity.mine.AboutUsActivity;

/**
 * AboutUsActivity 的点击回调（空实现）
 */
public class AboutUsClickListener implements ClickableLinkSpan.LinkClickListener {

    public AboutUsClickListener(AboutUsActivity aboutUsActivity) {
    }

    @Override
    public void onClick(View v) {

    }
}
