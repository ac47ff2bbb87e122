/*
 * Gives each RecyclerView item half the spacing on both sides and the full spacing below, with no
 * top inset for the first two positions.
 */
package app.ui.image.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public int spacing;

    public SpacingItemDecoration(int spacing) {

        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        // Integer division: spacing 10 gives 5 per side, while spacing 5 gives 2.
        outRect.left = spacing / 2;
        outRect.bottom = spacing;
        if (parent.getChildPosition(view) == 0 || parent.getChildPosition(view) == 1) {
            outRect.top = 0;
        }

        outRect.right = outRect.left = spacing / 2;
    }
}
