/*
 * Handles taps on an item's name in the fragment's list by opening ProofNotaringDetailActivity.
 * The item's prisazo id, package number and ixbelio status travel in a Bundle.
 */
package app.listener.proof;

import android.os.Bundle;
import android.view.View;

import app.ui.listener.OnItemChildClickListener;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.detail.ixbelio.ProofNotaringDetailActivity;
import com.gallatix.ubanquan.fragment.proof.ProofNotaringFragment;
import com.gallatix.ubanquan.network.entity.ixbelio_bag.CalteTixListEntity;

public class NotaringClickListener implements OnItemChildClickListener {
    public final ProofNotaringFragment fragment;

    public NotaringClickListener(ProofNotaringFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(Object data, int viewId, int position, View view) {
        // The cast runs before the view id is checked. Data of any other type throws
        // ClassCastException for every child click.
        CalteTixListEntity entity = (CalteTixListEntity) data;
        // Taps on any other child view are ignored.
        if (viewId == R.id.tv_name) {
            Bundle bundle = new Bundle();
            // A null prisazo id becomes -1, because putLong needs a primitive and unboxing null
            // would throw NullPointerException. The package number goes under "id".
            bundle.putLong("ixbelioId", entity.getPrisazoId() != null ? entity.getPrisazoId() : -1);
            bundle.putString("id", entity.getPackageNo());
            bundle.putString("status", entity.getIxbelioStatus());
            // Request code 10021 is passed along, so the fragment can match the result of this
            // launch.
            fragment.openActivity(bundle, ProofNotaringDetailActivity.class, 10021);
        }
    }
}
