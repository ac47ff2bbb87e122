/*
 * Handles a child click in the author-info list by opening the list of works for the chosen
 * author. The click's type argument indexes dialog.authors, and that entry's getPosition() indexes
 * the authors list held by the binder behind the owner callback. A NftListDialog is built and
 * shown only while activity.hintDialog is null. It is stored there before show, so while that
 * field stays set, further clicks open nothing new.
 */
package app.topic.dialog;

import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import app.dialog.DialogConfig;
import app.topic.detail.AuthorListBinder;
import app.topic.detail.NftListBinder;
import app.topic.detail.NftListReset2;
import app.ui.listener.OnItemChildClickListener;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.new_main.topic.TopicNewDetailActivity;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.theme.ThemeAuthorAndNftsEntity;
import com.gallatix.ubanquan.network.entity.theme.ThemeAuthorAndNftsOtherEntity;

public class AuthorInfoClickListener implements OnItemChildClickListener {
    public final TopicNewDetailActivity.Callback owner;
    public final AuthorInfoDialog dialog;

    @Override
    public void onItemChildClick(Object authorObject, int position, int type, View view) {
        ThemeAuthorAndNftsOtherEntity entity = (ThemeAuthorAndNftsOtherEntity) authorObject;
        // A click that carries no view is ignored before any lookup is done.
        if (view == null) {
            return;
        }
        TopicNewDetailActivity.Callback owner = this.owner;
        ThemeAuthorAndNftsOtherEntity other = this.dialog.authors.get(type);
        // The owner must be an AuthorListBinder.TopicDetailClickHandler, otherwise this cast
        // throws ClassCastException.
        AuthorListBinder binder = ((AuthorListBinder.TopicDetailClickHandler) owner).binder;
        TopicNewDetailActivity activity = binder.activity;
        // Two-step lookup: the author-info entry gives an index into the binder's own list, e.g.
        // authors.get(type).getPosition() == 3 selects binder.authors.get(3).
        ThemeAuthorAndNftsEntity author = (ThemeAuthorAndNftsEntity) binder.authors.get(other.getPosition());
        // 作品列表弹框只创建一次
        if (activity.hintDialog == null) {
            NftListDialog nftListDialog = activity.hintDialog = new NftListDialog();
            activity.getApplicationContext();
            NftListBinder viewBinder = new NftListBinder(activity, author);
            NftListReset2 dismissListener = new NftListReset2(activity);
            // 弹框宽度取屏幕宽度
            Display defaultDisplay = ((WindowManager) BaseApplication.instance.getSystemService("window")).getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getSize(point);
            int width = point.x;
            DialogConfig config = new DialogConfig();
            config.styleRes = R.style.BottomDialogStyle;
            // 80 is Gravity.BOTTOM, anchoring the dialog to the bottom edge.
            config.gravity = 80;
            config.layoutRes = R.layout.dialog_nft_list;
            config.mode = 3;
            config.cancelOnTouchOutside = false;
            config.cancelable = true;
            config.fullScreen = false;
            config.width = width;
            config.height = -1;
            config.autoDismiss = false;
            config.autoDismissDelay = 2000L;
            config.viewBinder = viewBinder;
            config.dismissListener = dismissListener;
            nftListDialog.config = config;
            // The tag names this dialog in the fragment manager.
            activity.hintDialog.show(activity.getSupportFragmentManager(), "topicAuthorInfoDialog");
        }
    }

    public AuthorInfoClickListener(AuthorInfoDialog dialog, TopicNewDetailActivity.Callback owner) {
        this.dialog = dialog;
        this.owner = owner;
    }
}
