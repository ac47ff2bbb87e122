/*
 * Receives child clicks from a list and casts the clicked item to a CreationEntity; the
 * constructor keeps no reference to the activity it is given.
 */
package app.ixbelio.listener;

import android.view.View;

import com.gallatix.ubanquan.activity.detail.ixbelio.ProofNotariedDetailActivity;
import com.gallatix.ubanquan.network.entity.creation.CreationEntity;

import app.ui.listener.OnItemChildClickListener;

public class NotariedItemClickListener implements OnItemChildClickListener{

    public NotariedItemClickListener(ProofNotariedDetailActivity activity) {

    }

    @Override
    public void onItemChildClick(Object item, int position, int index, View view) {
        // An item of any other type makes this cast throw ClassCastException.
        final CreationEntity entity = (CreationEntity)item;
    }
}
