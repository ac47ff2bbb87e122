/*
 * The wheel's position is given by currentItem together with scrollOffset, the part of a drag not
 * yet turned into whole items. Drags, flings, settle animations and animated selection all feed
 * pixel amounts into scrollBy, which shifts currentItem by one for each full itemHeight and
 * reports the change through changeCurrentItem. Flings and animations run on a Scroller that
 * starts at y 0. computeScroll hands each frame's change to scrollBy and finishes with settle,
 * which rounds the leftover offset. itemHeight comes from the text style, so applyTextStyle runs
 * before any measuring.
 */
package com.gallatix.ubanquan.widget.picker.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

import app.widget.datepicker.adapter.NumericWheelAdapter;
import app.widget.datepicker.wheel.OnWheelChangedListener;

/**
 * A vertical picker wheel: the adapter's items in a column, the current one in the middle between
 * two lines. Dragging or flinging turns it; when it stops it settles on the nearest item. Cyclic
 * wheels wrap around. Every change of the current item is reported to changingListeners.
 */
public class WheelView extends View {

    public static final int VISIBLE_ITEMS = 5;

    /**
     * Each listener gets the old and new index. The list is copied before each round, so a
     * listener may add or remove listeners from inside onChanged.
     */
    public final List<OnWheelChangedListener> changingListeners = new ArrayList<>();

    public NumericWheelAdapter viewAdapter;
    public int currentItem;
    public boolean cyclic;

    public Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int itemHeight;
    /**
     * Drag distance in pixels not yet turned into whole items; positive moves to earlier items.
     */
    public int scrollOffset;
    public float lastY;
    public boolean dragging;
    public Scroller scroller;
    /**
     * Scroller y seen at the last frame. It is reset to 0 before every startScroll or fling, since
     * both start at y 0.
     */
    public int lastScrollerY;
    public VelocityTracker velocityTracker;
    public int minFlingVelocity;
    public int maxFlingVelocity;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        applyTextStyle();
    }

    public void setViewAdapter(NumericWheelAdapter adapter) {
        viewAdapter = adapter;
        applyTextStyle();
        scrollOffset = 0;
        int count = getItemsCount();
        // Assigned directly, so listeners are not told. Example with 5 items and currentItem 7: a
        // cyclic wheel gives 2, otherwise 4.
        if (count > 0 && currentItem >= count) {
            currentItem = cyclic ? currentItem % count : count - 1;
        }
        requestLayout();
        invalidate();
    }

    public NumericWheelAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        selectItem(index, false);
    }

    /**
     * Makes index the current item (wrapped on a cyclic wheel, clamped otherwise); animated
     * scrolls there instead of jumping.
     */
    public void selectItem(int index, boolean animated) {
        int count = getItemsCount();
        if (count <= 0) {
            return;
        }
        if (cyclic) {
            // Adding count before the second modulo also maps negative indexes: with 10 items, -1
            // becomes 9 and 12 becomes 2.
            index = ((index % count) + count) % count;
        } else {
            index = Math.max(0, Math.min(index, count - 1));
        }
        // An animated wrap takes the long way: on a 10-item cyclic wheel, going from 9 to 0
        // scrolls back through all nine items.
        if (animated && itemHeight > 0 && index != currentItem) {
            scroller.forceFinished(true);
            lastScrollerY = 0;
            // computeScroll feeds scrollBy the negated frame changes. So going from item 2 to item
            // 5 with itemHeight 40 means dy 120, which adds -120 to scrollOffset and moves three
            // items later.
            scroller.startScroll(0, 0, 0, (index - currentItem) * itemHeight, 300);
            postInvalidateOnAnimation();
            return;
        }
        scroller.forceFinished(true);
        scrollOffset = 0;
        changeCurrentItem(index);
        invalidate();
    }

    public void changeCurrentItem(int index) {
        if (index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, old, index);
        }
    }

    public int getItemsCount() {
        return viewAdapter != null ? viewAdapter.getItemsCount() : 0;
    }

    public void applyTextStyle() {
        int color = Color.BLACK;
        float sizeSp = 16;
        if (viewAdapter != null && viewAdapter.options != null) {
            color = viewAdapter.options.textColor;
            sizeSp = viewAdapter.options.textSize;
        }
        textPaint.setColor(color);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeSp,
                getResources().getDisplayMetrics()));
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Example: ascent -15.2 and descent 4.1 give 19.3 * 2 = 38.6, which rounds up to 39.
        itemHeight = (int) Math.ceil((fm.descent - fm.ascent) * 2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five rows plus vertical padding; with itemHeight 39 and no padding that is 195 pixels.
        int desiredHeight = itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        int desiredWidth = getSuggestedMinimumWidth() + getPaddingLeft() + getPaddingRight();
        if (viewAdapter != null && getItemsCount() > 0) {
            // Width comes from the last item's text alone, times 1.5, but never below the
            // suggested minimum.
            float textWidth = textPaint.measureText(viewAdapter.getItemText(getItemsCount() - 1));
            desiredWidth = Math.max(desiredWidth, (int) (textWidth * 1.5f) + getPaddingLeft() + getPaddingRight());
        }
        setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec), resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemsCount();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        if (count > 0) {
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Shifts the baseline so the text's vertical centre, not its baseline, sits on y.
            float baselineShift = -(fm.ascent + fm.descent) / 2f;
            // half is 3, so rows -3 to 3 are drawn. That is one row beyond each visible edge, so
            // rows are already drawn while they slide in during a scroll.
            int half = VISIBLE_ITEMS / 2 + 1;
            int baseAlpha = textPaint.getAlpha();
            for (int i = -half; i <= half; i++) {
                int index = currentItem + i;
                if (cyclic) {
                    index = ((index % count) + count) % count;
                } else if (index < 0 || index >= count) {
                    continue;
                }
                float y = centerY + i * itemHeight + scrollOffset;
                // Distance from the centre as a fraction of three rows, capped at 1. Alpha falls
                // from 255 at the centre to 76 three rows out; one row out gives 1/3, so 255 *
                // 0.767 = 195.
                float distance = Math.min(1f, Math.abs(y - centerY) / (itemHeight * (half)));
                textPaint.setAlpha((int) (255 * (1f - 0.7f * distance)));
                canvas.drawText(viewAdapter.getItemText(index), centerX, y + baselineShift, textPaint);
            }
            textPaint.setAlpha(baseAlpha);
        }
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false when the wheel is disabled or empty lets the touch go to other views.
        if (!isEnabled() || getItemsCount() <= 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = event.getY();
                dragging = true;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Delta in whole pixels, positive when the finger moves down, which scrollBy turns
                // into earlier items.
                int delta = (int) (event.getY() - lastY);
                lastY = event.getY();
                scrollBy(delta);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocity = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                lastScrollerY = 0;
                if (Math.abs(velocity) > minFlingVelocity) {
                    // The velocity is negated because computeScroll passes lastScrollerY - y. A
                    // downward fling drives y negative, which gives positive steps toward earlier
                    // items. The range allows up to one full pass of the items in either
                    // direction.
                    scroller.fling(0, 0, 0, -velocity, 0, 0, -itemHeight * getItemsCount(), itemHeight * getItemsCount());
                    postInvalidateOnAnimation();
                } else {
                    settle();
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Moves the wheel by dy pixels (down = earlier items), changing the current item each time a
     * whole item height has passed the middle.
     */
    public void scrollBy(int dy) {
        scrollOffset += dy;
        int count = getItemsCount();
        // Integer division truncates toward zero. Example with itemHeight 40: offset 95 gives
        // steps 2, target currentItem - 2 and 15 left over; offset -95 gives steps -2.
        int steps = scrollOffset / itemHeight;
        if (steps != 0) {
            int target = currentItem - steps;
            if (!cyclic) {
                if (target < 0) {
                    target = 0;
                    // Clamped at item 0, the offset keeps whatever is left after moving there, but
                    // at most half an item. Example with current 1, offset 130 and height 40:
                    // min(90, 20) = 20.
                    scrollOffset = Math.min(scrollOffset - currentItem * itemHeight, itemHeight / 2);
                    steps = 0;
                } else if (target > count - 1) {
                    target = count - 1;
                    // The mirror case at the last item. Example with 10 items, current 8 and
                    // offset -130: target 11 clamps to 9, and max(-90, -20) leaves -20.
                    scrollOffset = Math.max(scrollOffset - (currentItem - target) * itemHeight, -itemHeight / 2);
                    steps = 0;
                }
            } else {
                target = ((target % count) + count) % count;
            }
            scrollOffset -= steps * itemHeight;
            changeCurrentItem(target);
        }
        invalidate();
    }

    /**
     * Scrolls to the nearest whole item.
     */
    public void settle() {
        if (scrollOffset == 0) {
            invalidate();
            return;
        }
        // Past half an item the wheel moves on to the neighbour; otherwise it goes back. Example
        // with height 40: offset 30 gives -10, so scrollBy adds 10 and reaches 40, one item
        // earlier. Offset 15 gives 15, and scrollBy adds -15 back to 0. Offset -30 gives 10,
        // reaching -40, one item later.
        int distance = Math.abs(scrollOffset) > itemHeight / 2
                ? (scrollOffset > 0 ? -(itemHeight - scrollOffset) : itemHeight + scrollOffset)
                : scrollOffset;
        lastScrollerY = 0;
        scroller.startScroll(0, 0, 0, distance, 200);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            scrollBy(lastScrollerY - y);
            lastScrollerY = y;
            if (scroller.isFinished()) {
                // Rounding follows every finished animation, including a settle, and the cycle
                // ends once the offset is 0.
                settle();
            } else {
                postInvalidateOnAnimation();
            }
        }
    }
}
