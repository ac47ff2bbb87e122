/*
 * Callback reporting a tap on a list item or child view, with its position.
 */
package app.ui.listener;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

public interface OnItemChildClickListener<T> {

    void onItemChildClick(T t, @IdRes int viewId, int position, @Nullable View childView);
}
