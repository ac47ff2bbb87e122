/*
 * Extends the blind-box open dialog so that confirming it also notifies the app through the
 * default EventBus.
 */
package app.main.module.dialog.open;

import android.view.View;

import app.dialog.pelnovel.PelnoVelOpenDialog;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.network.entity.nft.blind_box.PelnoVelNewOpenResultEntityEntity;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows an opened blind box's result. Confirm closes it and posts this dialog on the bus, which
 * makes NFTMyBlindDoingFragment reload its list and show the box's info dialog.
 */
public class MyBlindOpenDialog extends PelnoVelOpenDialog {

    public MyBlindOpenDialog(PelnoVelNewOpenResultEntityEntity pelnoVel) {
        // Stores the result in the inherited pelnoVel field.
        this.pelnoVel = pelnoVel;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.confirm) {
            // The dialog itself is the event, so only subscribers taking MyBlindOpenDialog or a
            // supertype receive it; super.onClick has already run.
            EventBus.getDefault().post(this);
        }
    }
}
