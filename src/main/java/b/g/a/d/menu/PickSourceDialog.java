/*
 * Lets the user choose between picking from a file and picking from the gallery. It reuses the
 * option view ids of the account-type layout: the first option maps to File and the second to
 * Gallery. The choice is reported to the listener before dismissing.
 */
package b.g.a.d.menu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dialog.BaseDialogFragment;
import com.gallatix.ubanquan.R;

public class PickSourceDialog extends BaseDialogFragment {
    /**
     * Assigned by the caller before showing; if it is null, a choice only dismisses the dialog.
     */
    public PickSourceListener listener;

    public static enum PickSource{
        File,
        Gallery
    }

    @Override
    public void bindView(View root) {
        // The ids are named for account types, but here the natural view means File and the legal
        // view means Gallery.
        TextView pickFromFile = root.findViewById(R.id.dialog_pick_source_natural);
        TextView pickFromGallery= root.findViewById(R.id.dialog_pick_source_legal);
        LinearLayout content = root.findViewById(R.id.content);
        pickFromFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.onSourceSelected(PickSource.File);
                }
                dismiss();
            }
        });
        pickFromGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.onSourceSelected(PickSource.Gallery);
                }
                dismiss();
            }
        });
        // A tap on the surrounding content dismisses with no callback, so the caller never hears
        // of it.
        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public static interface PickSourceListener{
        public void onSourceSelected(PickSource source);
    }
}
