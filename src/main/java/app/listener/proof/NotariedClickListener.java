package app.listener.proof;

import android.os.Bundle;
import android.view.View;

import app.ui.listener.OnItemChildClickListener;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.detail.ixbelio.ProofNotaringDetailActivity;
import com.gallatix.ubanquan.fragment.proof.ProofNotariedFragment;
import com.gallatix.ubanquan.network.entity.ixbelio_bag.CalteTixListEntity;

public class NotariedClickListener implements OnItemChildClickListener {
    public final ProofNotariedFragment fragment;

    public NotariedClickListener(ProofNotariedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(Object data, int viewId, int position, View view) {
        CalteTixListEntity entity = (CalteTixListEntity) data;
        // Only the copy view opens the detail screen. It passes the same extras as the tv_btn
        // listener on the notarizing list.
        if (viewId == R.id.tv_name) {
            Bundle bundle = new Bundle();
            // A null prisazo id is sent as -1, because putLong takes a primitive and unboxing
            // null would throw. The package number travels under the key "id".
            bundle.putLong("ixbelioId", entity.getPrisazoId() != null ? entity.getPrisazoId() : -1);
            bundle.putString("id", entity.getPackageNo());
            bundle.putString("status", entity.getIxbelioStatus());
            fragment.openActivity(bundle, ProofNotaringDetailActivity.class, 10021);
        }
    }
}
