/*
 * Handles the remove text on a legal person row by passing the bound entry and position to the
 * provider's listener under the remove view id.
 */
package app.ixbelio.apply;

import android.view.View;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.network.entity.ixbelio.apply.ApplyUserEntity;

public class ApplyUserClickListener implements View.OnClickListener {
    public final LegalPersonProvider provider;
    public final ApplyUserEntity entity;
    public final int position;

    public ApplyUserClickListener(LegalPersonProvider provider, ApplyUserEntity entity, int position) {
        this.provider = provider;
        this.entity = entity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener is read from the provider at click time, so a null or replaced listener is
        // respected.
        if (provider.listener != null) {
            provider.listener.onItemChildClick(entity, R.id.tv_remove, position, null);
        }
    }

}
