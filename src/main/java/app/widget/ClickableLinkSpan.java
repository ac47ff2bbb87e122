/*
 * A link span with two setups. One constructor takes a tap listener and leaves underline and bold
 * off; the other makes a styled highlight with no listener. updateDrawState replaces
 * ClickableSpan's default link style each time the run is drawn.
 */
package app.widget;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * A tappable run of text in the given colour, without underline. Taps reach it only when the
 * TextView uses LinkMovementMethod.
 */
public class ClickableLinkSpan extends ClickableSpan {

    public interface LinkClickListener {
        void onClick(View view);
    }

    private final int linkColor;
    private final LinkClickListener listener;
    /**
     * These are not final because only the second constructor sets them. Through the first
     * constructor they stay false, so links draw plain.
     */
    private boolean underline;
    private boolean bold;

    public ClickableLinkSpan(Context context, @ColorRes int colorRes, LinkClickListener listener) {
        this.linkColor = ContextCompat.getColor(context, colorRes);
        this.listener = listener;
    }

    /** A highlight with no listener, underlined and/or bold as given. */
    public ClickableLinkSpan(Context context, @ColorRes int colorRes, boolean underline, boolean bold) {
        // Delegating means the colour is resolved in one place. The listener stays null, so taps
        // do nothing.
        this(context, colorRes, (LinkClickListener) null);
        this.underline = underline;
        this.bold = bold;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // There is no super call, so ClickableSpan's default underline and link colour never
        // apply.
        ds.setColor(linkColor);
        ds.setUnderlineText(underline);
        ds.setFakeBoldText(bold);
    }

    @Override
    public void onClick(View widget) {
        // A null listener turns a tap into a no-op rather than a NullPointerException.
        if (listener != null) {
            listener.onClick(widget);
        }
    }
}
