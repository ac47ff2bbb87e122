/*
 * Link-click callback for the clickable span in the last withdrawal record's footer text. It
 * reports buttonViewRecord with the bound entity and position, and no child view, to the
 * provider's listener, which is read at click time.
 */
package app.ui.withdrawal;

import android.view.View;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.network.entity.account.WithdrawalsResultRecordEntity;

import app.widget.ClickableLinkSpan;

public class RecordButtonClickListener implements ClickableLinkSpan.LinkClickListener {
    public final RecordItemProvider provider;
    public final WithdrawalsResultRecordEntity entity;
    public final int position;

    public RecordButtonClickListener(RecordItemProvider provider, WithdrawalsResultRecordEntity entity, int position) {
        this.provider = provider;
        this.entity = entity;
        this.position = position;
    }

    @Override
    public void onClick(View widget) {
        provider.listener.onItemChildClick(entity, R.id.buttonViewRecord, position, null);
    }
}
