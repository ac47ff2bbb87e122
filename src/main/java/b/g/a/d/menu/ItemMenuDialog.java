/*
 * Shows a menu of three item actions. Each tap first dismisses and then reports an ItemAction to
 * the listener, if one is set. A tap on the surrounding content reports CLOSE, so every tap that
 * closes the menu produces exactly one callback.
 */
package b.g.a.d.menu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dialog.BaseDialogFragment;
import com.gallatix.ubanquan.R;

public class ItemMenuDialog extends BaseDialogFragment {
    /**
     * Assigned by the caller before showing; if it is null, every tap still dismisses but nothing
     * is reported.
     */
    public ItemActionListener listener;

    public static enum ItemAction{
        DETAIL,
        TITLE,
        DELETE,
        /**
         * No button maps to CLOSE; only a tap on the content container produces it.
         */
        CLOSE
    }

    @Override
    public void bindView(View root) {
        TextView detail = root.findViewById(R.id.dialog_item_menu_detail);
        TextView title = root.findViewById(R.id.dialog_item_menu_title);
        TextView delete= root.findViewById(R.id.dialog_item_menu_delete);
        LinearLayout content = root.findViewById(R.id.content);
        detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss is requested before the listener runs, so the listener is called while
                // the dialog is already closing.
                dismiss();
                if (listener != null){
                    listener.onMenuItemSelected(ItemAction.DETAIL);
                }
            }
        });
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null){
                    listener.onMenuItemSelected(ItemAction.TITLE);
                }
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null){
                    listener.onMenuItemSelected(ItemAction.DELETE);
                }
            }
        });
        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike AccountTypeDialog and PickSourceDialog, a tap outside the buttons is
                // reported here.
                dismiss();
                if (listener != null){
                    listener.onMenuItemSelected(ItemAction.CLOSE);
                }
            }
        });
    }

    public static interface ItemActionListener{
        public void onMenuItemSelected(ItemAction action);
    }
}
