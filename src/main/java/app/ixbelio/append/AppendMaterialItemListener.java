/*
 * Handles taps on child views inside an append-file row. A tap on the more icon opens a bottom
 * ItemMenuDialog whose action listener is bound to the tapped file. The dialog is stored in
 * activity.itemMenuDialog, which AppendMaterialMenuListener sets back to null after an action is
 * chosen.
 */
package app.ixbelio.append;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import app.dialog.DialogConfig;
import b.g.a.d.menu.ItemMenuDialog;
import app.ui.listener.OnItemChildClickListener;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.ixbelio.append.AppendMaterialActivity;
import com.gallatix.ubanquan.network.entity.append_material.IxbelioAppendFileEntity;

public class AppendMaterialItemListener implements OnItemChildClickListener {
    public final AppendMaterialActivity activity;

    public AppendMaterialItemListener(AppendMaterialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(Object data, int childViewId, int position, View view) {
        IxbelioAppendFileEntity entity = (IxbelioAppendFileEntity) data;
        if (childViewId == R.id.iv_more) {
            // One menu at a time: while the field holds a dialog, further taps are ignored, so
            // quick repeated taps cannot stack menus.
            if (activity.itemMenuDialog == null) {
                activity.itemMenuDialog = new ItemMenuDialog();
                // Full-width, content-height sheet pinned to the bottom, with the soft keyboard
                // kept hidden and no show or dismiss callbacks attached.
                DialogConfig config = new DialogConfig();
                config.theme = R.style.DialogTheme;
                config.gravity = Gravity.BOTTOM;
                config.animationStyle = R.layout.dialog_item_menu;
                config.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
                config.cancelable = false;
                config.canceledOnTouchOutside = false;
                config.preventBackKey = false;
                config.width = ViewGroup.LayoutParams.MATCH_PARENT;
                config.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                config.autoDismiss = false;
                config.autoDismissDelay = 2000L;
                config.showCallback = null;
                config.dismissCallback = null;

                activity.itemMenuDialog.config = config;
                // The listener captures this row's entity, so the chosen action applies to the
                // file that was tapped.
                activity.itemMenuDialog.listener = new AppendMaterialMenuListener(activity, entity);
                activity.itemMenuDialog.show(activity.getSupportFragmentManager(), "item_menu");
            }
        }
    }
}
