/*
 * Lists applicant users with two row layouts. An entry with a non-empty citizen id number uses the
 * citizen row (type 0), and every other entry, including a null one, uses the legal person row
 * (type 1). Both providers share one listener.
 */
package app.ixbelio.apply;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.ui.listener.OnItemChildClickListener;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.MultipleItemRvAdapter;
import com.gallatix.ubanquan.network.entity.ixbelio.apply.ApplyUserEntity;

import java.util.List;

public class ApplyUserAdapter extends MultipleItemRvAdapter<ApplyUserEntity, BaseViewHolder> {
    public CitizenProvider citizenProvider;
    public LegalPersonProvider legalPersonProvider;
    public boolean selectable = true;

    @Override
    public int getViewType(ApplyUserEntity entity) {
        if (entity != null && !TextUtils.isEmpty(entity.getCitizenIdNo())) {
            return 0;
        } else {
            return 1;
        }
    }

    public ApplyUserAdapter(@Nullable List<ApplyUserEntity> data, OnItemChildClickListener<ApplyUserEntity> listener) {
        super(data);
        citizenProvider = new CitizenProvider(listener, true);
        // The field initializer runs after super(data) and before this body, so selectable is
        // already true here.
        legalPersonProvider = new LegalPersonProvider(listener, selectable);
        finishInitialize();
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(citizenProvider);
        mProviderDelegate.registerProvider(legalPersonProvider);
    }
}
