/*
 * Applies a choice from the type filter popup to CreationFragment through its fields and methods.
 */
package app.main.ui.fragment.creation;

import android.view.View;

import app.ui.listener.OnItemChildClickListener;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.fragment.main.CreationFragment;
import com.gallatix.ubanquan.local_bean.CreationTypeEnum;

/**
 * A file type chosen in the filter popup becomes the filter, reloads the first page and closes the
 * popup.
 */
public class TypeSelectListener implements OnItemChildClickListener<CreationTypeEnum> {

    public final CreationFragment fragment;

    public TypeSelectListener(CreationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(CreationTypeEnum type, int action, int position, View view) {
        // Only the name child reacts; other taps on the row do nothing.
        if (action == R.id.tv_name) {
            // typeFilter is set before loadFirstPage so the reload filters by it; a null type
            // would throw at getDesc once the reload is under way.
            fragment.typeFilter = type;
            fragment.loadFirstPage();
            fragment.createTvType.setText(type.getDesc());
            fragment.setArrowIcon(fragment.createIvType, false);
            fragment.dismissTypePopup();
        }
    }
}
