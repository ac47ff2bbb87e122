/*
 * Shows a confirmation dialog whose confirm view only closes it. show catches the
 * IllegalStateException that a fragment transaction throws once the host's state is saved, and
 * logs it instead of crashing.
 */
package app.dialog.confirm;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.dialog.BaseDialogFragment;

import com.yancy.gallerypick.R;

/**
 * 确认弹框
 *
 */

public class ConfirmDialog extends BaseDialogFragment implements View.OnClickListener {


    @Override
    public void bindView(View v) {


        TextView askConfirm = v.findViewById(R.id.confirm);

        askConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });



    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
