/*
 * Click handler for a date header layout that reports layoutDate, the bound entity and its
 * position to the provider's listener, read at click time.
 */
package app.ui.withdrawal;

import android.view.View;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.network.entity.account.WithdrawalsResultRecordEntity;

public class DateRowClickListener implements View.OnClickListener {
    public final DateItemProvider provider;
    public final WithdrawalsResultRecordEntity entity;
    public final int position;

    public DateRowClickListener(DateItemProvider provider, WithdrawalsResultRecordEntity entity, int position) {
        this.provider = provider;
        this.entity = entity;
        this.position = position;
    }
    @Override
    public void onClick(View view) {
        // Passes no child view, matching DateItemProvider.onClick.
        provider.listener.onItemChildClick(entity, R.id.layoutDate, position, null);
    }
}
