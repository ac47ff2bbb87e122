/*
 * Scales a design dp size by screenRatio / designRatio before converting it to pixels.
 */
package app.core.ui.adapt;

import android.content.Context;

import app.util.UiUtils;

/**
 * Sizes drawn for a tall design (height ratio designRatio to a width of 9) fitted to a shorter
 * screen (screenRatio to 9): the dp value shrinks by screenRatio / designRatio, then becomes px.
 */
public class ScreenAdaptUtils {

    public static int adaptPx(Context context, int dp, int designRatio, int screenRatio) {
        // The division is done in float. For example, 100dp with designRatio 20 and screenRatio 16
        // becomes 80dp before the pixel conversion.
        return UiUtils.dpToPx(context, dp * (float) screenRatio / designRatio);
    }
}
