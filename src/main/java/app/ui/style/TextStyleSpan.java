/*
 * A span that joins styling with optional tap handling. The constructor resolves the colour
 * resource once, updateDrawState applies the stored style each time the run is drawn, and onClick
 * forwards to the listener when one was given.
 */
package app.ui.style;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * Styles a run of text: colour (resource), underline, bold, size in pixels (0 keeps the size)
 * and typeface (null keeps it). With a click listener the run also reacts to taps when the
 * TextView uses LinkMovementMethod.
 */
public class TextStyleSpan extends ClickableSpan {

    private final int textColor;
    private final boolean underline;
    private final boolean bold;
    private final int textSizePx;
    private final Typeface typeface;
    private final View.OnClickListener clickListener;

    public TextStyleSpan(Context context, @ColorRes int textColorRes, boolean underline, boolean bold,
                         int textSizePx, Typeface typeface, View.OnClickListener clickListener) {
        // The colour is resolved once, at construction. A theme or configuration change after that
        // does not reach this span.
        this.textColor = ContextCompat.getColor(context, textColorRes);
        this.underline = underline;
        this.bold = bold;
        this.textSizePx = textSizePx;
        this.typeface = typeface;
        this.clickListener = clickListener;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // This replaces ClickableSpan's drawing without calling super, so the default link colour
        // and underline never apply. Only these fields decide the look.
        ds.setColor(textColor);
        ds.setUnderlineText(underline);
        if (typeface != null) {
            ds.setTypeface(typeface);
        }
        // Fake bold thickens the strokes without a bold typeface, so it also works when the
        // typeface is left unchanged.
        ds.setFakeBoldText(bold);
        // The size is used as raw pixels, so an sp size must be converted first. A value of 0 or
        // below keeps the size of the surrounding text.
        if (textSizePx > 0) {
            ds.setTextSize(textSizePx);
        }
    }

    @Override
    public void onClick(View widget) {
        // With no listener, a tap on the run does nothing.
        if (clickListener != null) {
            clickListener.onClick(widget);
        }
    }
}
