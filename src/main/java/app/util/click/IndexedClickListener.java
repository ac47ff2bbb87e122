/*
 * A click listener that keeps the item position given at construction and passes it, with the
 * clicked view, to onItemClick.
 */
package app.util.click;

import android.view.View;

/**
 * 携带位置的点击监听器
 */
public abstract class IndexedClickListener implements View.OnClickListener {
    public int position;

    public IndexedClickListener(int position) {
        this.position = position;
    }

    public abstract void onItemClick(View view, int position);

    @Override
    public void onClick(View view) {
        onItemClick(view, position);
    }
}
