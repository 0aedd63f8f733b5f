/*
 * Implements a vertical number-picker wheel on top of ScrollView. A LinearLayout holds one blank
 * row, totalItems labelled rows and another blank row, all of one measured height. Every scroll
 * repaints the labels through onScrollChanged and marks the row nearest the centre band as
 * selected. Lifting the finger starts a 50 ms poll that waits until the scroll stops, then
 * smooth-scrolls to the nearest row boundary and records selectedValue. A background drawable
 * draws two divider lines around that band, and subclasses supply colours, item count and label
 * text. rebuildItems must run before any label update, because itemHeight is set only while the
 * first row is being created.
 */
package com.base.architecture.io.baseclasses;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pedometer.stepcounter.caloriecounter.R;

import androidx.core.content.res.ResourcesCompat;

public abstract class BaseWheelCommon extends ScrollView {

    public interface SelectedListener {
    }

    /**
     * These four start from the subclass getters when the object is built; init reads
     * getTotalItems again, and setTotalItems replaces the count later.
     */
    public int dividerColor = getDividerColor();
    public int selectedColor = getSelectedColor();
    public int unselectedColor = getUnselectedColor();
    public int totalItems = getTotalItems();
    /**
     * With offset 1 the view shows 3 rows and with offset 2 it shows 5; rebuildItems derives
     * visibleItemCount from it, and the snapping and label formulas add it to the row count.
     */
    public int offset = 1;                 // padding items above/below selected
    public int visibleItemCount;
    /**
     * Equals the child index of the chosen row in container, because child 0 is the blank top row.
     */
    public int selectedValue = 1;        // currently selected position (1-based)

    public Context context;
    public LinearLayout container;
    public Paint dividerPaint;

    /**
     * Scroll position seen by the previous poll; a poll that finds the same value treats the
     * scroll as stopped.
     */
    public int lastScrollY;
    public Runnable scrollChecker;
    /**
     * Milliseconds between scroll polls.
     */
    public int scrollCheckDelay = 50;
    /**
     * Row height in pixels. It stays 0 until createItemView measures the first row, and every
     * scroll and label calculation divides by it.
     */
    public int itemHeight = 0;
    /**
     * Y positions of the top and bottom divider lines, filled on first use by getLinePositions and
     * reused after that.
     */
    public int[] lineYs;
    /**
     * Width used to place the dividers; it comes from onSizeChanged, or from the display width if
     * the background is installed before that.
     */
    public int viewWidth;

    // —————— Abstractions ——————

    /** @return color of the divider lines */
    public abstract int getDividerColor();

    /** @return color for selected text */
    public abstract int getSelectedColor();

    /** @return color for unselected text */
    public abstract int getUnselectedColor();

    /** @return total number of scrollable items */
    public abstract int getTotalItems();

    /** Label for positions of 10 and above */
    public abstract String formatLabel(int position, boolean isSelected);

    /** Label for positions below 10 */
    public abstract String formatPaddedLabel(int position, boolean isSelected);

    /** Listener registration; does nothing */
    public void setSelectedListener(SelectedListener listener){}

    public BaseWheelCommon(Context context, AttributeSet attrset) {
        super(context, attrset);
        init(context);
    }

    public BaseWheelCommon(Context context, AttributeSet attrset, int defStyle) {
        super(context, attrset, defStyle);
        init(context);
    }

    /**
     * Runs from both constructors. It hides the scroll bar and adds the single vertical container,
     * which is the ScrollView's only child. It also creates the one Runnable that every poll
     * reuses, so postDelayed always queues the same instance.
     */
    public void init(Context context) {
        this.context = context;
        totalItems = getTotalItems();
        setVerticalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container);

        scrollChecker = this::checkScrollSettled;
    }

    // —————— Public API ——————

    /** Builds (or rebuilds) all item TextViews. */
    public void rebuildItems() {
        // visibleItemCount has to be set before the first createItemView call, which sizes the
        // view from it. The container ends with totalItems + 2 children; for example, 12 items
        // give children 0 to 13, where 0 and 13 are the blank rows.
        visibleItemCount = offset * 2 + 1;
        container.removeAllViews();

        // top padding
        container.addView(createItemView());
        // real items
        for (int i = 1; i <= totalItems; i++) {
            container.addView(createItemView());
        }
        // bottom padding
        container.addView(createItemView());

        // Labels are painted for scroll 0, where the row at child index offset is the selected
        // one.
        updateLabels(0);
    }

    public int getOffset() {
        return offset;
    }

    public int getSelectedValue() {
        return selectedValue;
    }

    /** Change how many items are padded on each side */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    /** Manually select a position (1-based index) */
    public void setSelection(int position) {
        // The value is stored and then the scroll is posted to the view's message queue instead of
        // running at once; the scroll then repaints labels through onScrollChanged.
        selectedValue = position;
        notifySelectionChanged();
        post(this::scrollToSelection);
    }

    /** Programmatically change the number of items */
    public void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
        rebuildItems();
    }

    // —————— Core scrolling & selection logic ——————

    @Override
    public void fling(int velocityY) {
        // Fling speed is cut to a third by integer division, so 3000 px/s becomes 1000 and a swipe
        // travels fewer rows.
        super.fling(velocityY / 3);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Every scroll step, including the smooth scrolls started by snapping, repaints all labels
        // for the new offset t.
        updateLabels(t);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        // This class's setBackgroundDrawable ignores its argument and always installs the divider
        // drawable, so this call redraws the lines with the new width.
        setBackgroundDrawable(null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Only the finger lift starts polling. A fling keeps scrolling after that, so the poll
        // waits for the motion to end.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            scheduleScrollCheck();
        }
        return super.onTouchEvent(ev);
    }

    public void scheduleScrollCheck() {
        lastScrollY = getScrollY();
        postDelayed(scrollChecker, scrollCheckDelay);
    }

    private void checkScrollSettled() {
        int currentY = getScrollY();
        // No movement over one poll interval means the scroll has settled. With itemHeight 100 and
        // offset 1, a stop at 400 selects 5 directly. A stop at 370 has remainder 70, over half a
        // row, so it snaps forward to 400 and selects 3 + 1 + 1 = 5. A stop at 320 snaps back to
        // 300 and selects 4.
        if (lastScrollY - currentY == 0) {
            int remainder = lastScrollY % itemHeight;
            int steps = lastScrollY / itemHeight;

            if (remainder == 0) {
                selectedValue = steps + offset;
                notifySelectionChanged();
            } else if (remainder > itemHeight / 2) {
                post(() -> snapForward(remainder, steps));
            } else {
                post(() -> snapBackward(remainder, steps));
            }
        } else {
            // Still moving, so the new position is recorded and the check runs again after another
            // delay.
            lastScrollY = getScrollY();
            postDelayed(scrollChecker, scrollCheckDelay);
        }
    }

    @SuppressWarnings("unused")
    private void selectItem(int position, View v) {
        // setSelection stores the same value again and then posts the scroll to that row.
        selectedValue = position;
        setSelection(position);
    }

    private void scrollToSelection() {
        // Position p sits at scrollY (p - offset) * itemHeight. With itemHeight 100 and offset 1,
        // position 5 scrolls to 400, which is what snapping selects for that scroll.
        smoothScrollTo(0, (selectedValue - offset) * itemHeight);
    }

    private void snapForward(int remainder, int steps) {
        // Scrolls to the next row boundary. selectedValue is set at once, while the smooth scroll
        // is still running.
        smoothScrollTo(0, lastScrollY - remainder + itemHeight);
        selectedValue = steps + offset + 1;
        notifySelectionChanged();
    }

    private void snapBackward(int remainder, int steps) {
        smoothScrollTo(0, lastScrollY - remainder);
        selectedValue = steps + offset;
        notifySelectionChanged();
    }

    // No listener is notified.
    public final void notifySelectionChanged() {
    }

    // —————— Utilities & view creation ——————

    public final void updateLabels(int scrollY) {
        // figure out which item is “centered”
        int rem = scrollY % itemHeight;
        int base = scrollY / itemHeight;
        // Uses the same rounding as the settle check. With itemHeight 100 and offset 1, scrollY
        // 250 has remainder 50, which is not over half a row, so child 3 is caught; scrollY 260
        // catches child 4. caught is a child index and is compared with i below.
        int caught = rem == 0 ? (base + offset) : rem > itemHeight / 2
                ? (base + offset + 1) : (base + offset);

        int count = container.getChildCount();
        for (int i = 0; i < count; i++) {
            TextView tv = (TextView) container.getChildAt(i);
            if (tv == null) break;

            // The two blank rows are cleared. Every other row gets its colour, font and label
            // again, chosen by whether it is the caught row.
            if (i == 0 || i == totalItems + 1) {
                tv.setText("");
            } else if (caught == i) {
                tv.setTextColor(selectedColor);
                // If the font cannot be loaded, the stack trace is printed and the row keeps its
                // previous typeface.
                try {
                    tv.setTypeface(ResourcesCompat.getFont(getContext(),R.font.poppins_semibold));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Indices 1 to 9 are labelled by formatPaddedLabel, and 10 and up by formatLabel.
                tv.setText(i < 10 ? formatPaddedLabel(i, true)
                                   : formatLabel(i, true));
            } else {
                tv.setTextColor(unselectedColor);
                try {
                    tv.setTypeface(ResourcesCompat.getFont(getContext(), R.font.poppins_medium));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tv.setText(i < 10 ? formatPaddedLabel(i, false)
                                   : formatLabel(i, false));
            }

            final int pos = i;
            // Listeners are set again on every label refresh. A click on a real row selects that
            // child's index and scrolls to it; the blank padding rows select nothing.
            if (i != 0 && i != totalItems + 1) {
                tv.setOnClickListener(v -> selectItem(pos, v));
            }
        }
    }

    /**
     * The lines sit offset and offset + 1 rows from the top. With offset 1 and itemHeight 100 they
     * are at 100 and 200, bounding the middle of three visible rows. Both values are computed on
     * the first call and returned from the cache after that.
     */
    public final int[] getLinePositions() {
        if (lineYs == null) {
            lineYs = new int[2];
            // y positions of the two divider lines
            lineYs[0] = offset * itemHeight;
            lineYs[1] = (offset + 1) * itemHeight;
        }
        return lineYs;
    }

    public final TextView createItemView() {
        TextView tv = new TextView(context);
        tv.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        tv.setSingleLine(true);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tv.setGravity(Gravity.CENTER);
        // Sample text gives the measurement one line of height.
        tv.setText("01");
        try {
            tv.setTypeface(ResourcesCompat.getFont(getContext(),R.font.poppins_medium));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 24 dp on every side is part of each row's measured height; at density 1.5 that is 36 px.
        int pad = dpToPx(24);
        tv.setPadding(pad, pad, pad, pad);

        // Only the first row created is measured, and all rows share its height. Both the
        // container and this view are sized to visibleItemCount rows, so 3 rows of 120 px give 360
        // px. The cast requires the parent to have given this view LinearLayout.LayoutParams.
        if (itemHeight == 0) {
            itemHeight = measureHeight(tv);
            container.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    itemHeight * visibleItemCount));
            LinearLayout.LayoutParams slp = (LinearLayout.LayoutParams) getLayoutParams();
            setLayoutParams(new LinearLayout.LayoutParams(slp.width, itemHeight * visibleItemCount));
        }
        return tv;
    }

    public final int measureHeight(View v) {
        // (1 << 29) - 1 is the largest size a MeasureSpec can hold
        v.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                  MeasureSpec.makeMeasureSpec((1 << 29) - 1, MeasureSpec.AT_MOST));
        return v.getMeasuredHeight();
    }

    public final int dpToPx(float dp) {
        // Rounds to the nearest pixel: 1 dp at density 2.625 gives 2.625 + 0.5 = 3.125, which
        // truncates to 3 px.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int)(dp * scale + 0.5f);
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        // Before onSizeChanged has run, the display width is used instead. The context must be an
        // Activity, or the cast throws ClassCastException.
        if (viewWidth == 0) {
            viewWidth = ((Activity) context)
                    .getWindowManager().getDefaultDisplay().getWidth();
        }
        // The paint is created once, with dividerColor and a 1 dp stroke.
        if (dividerPaint == null) {
            dividerPaint = new Paint();
            dividerPaint.setColor(dividerColor);
            dividerPaint.setStrokeWidth(dpToPx(1));
        }

        // Each line spans from one sixth to five sixths of the width; a 600 px view draws from 100
        // to 500 px.
        Drawable divided = new Drawable() {
            @Override
            public void draw(Canvas canvas) {
                // top line
                canvas.drawLine(viewWidth / 6,
                                getLinePositions()[0],
                                viewWidth * 5 / 6,
                                getLinePositions()[0],
                                dividerPaint);
                // bottom line
                canvas.drawLine(viewWidth / 6,
                                getLinePositions()[1],
                                viewWidth * 5 / 6,
                                getLinePositions()[1],
                                dividerPaint);
            }

            // Alpha and colour filters are ignored, and the lines are drawn only with
            // dividerPaint.
            @Override public void setAlpha(int alpha) {}
            @Override public void setColorFilter(ColorFilter cf) {}
            @Override public int getOpacity() { return PixelFormat.UNKNOWN; }
        };

        super.setBackgroundDrawable(divided);
    }
}
