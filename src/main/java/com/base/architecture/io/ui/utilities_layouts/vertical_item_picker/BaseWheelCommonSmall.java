/*
 * Implements a compact variant of the vertical number wheel: a ScrollView whose inner LinearLayout
 * holds a blank row, one 12sp TextView per item and another blank row, sized to show offset rows
 * on each side of the centre. Scrolling restyles only text colour and font of the centred row;
 * lifting a finger starts a polling runnable that snaps to the nearest row once scrollY stops
 * changing. Instead of per-row backgrounds, a custom background drawable draws two horizontal
 * divider lines at dividerPositions, framing the centre slot. Because a View's background stays
 * fixed while its content scrolls, the lines keep marking the middle row.
 */
package com.base.architecture.io.ui.utilities_layouts.vertical_item_picker;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pedometer.stepcounter.caloriecounter.R;

import androidx.core.content.res.ResourcesCompat;

public abstract class BaseWheelCommonSmall extends ScrollView {

    public Context context;

    public LinearLayout container;
    public int width;
    /**
     * These run right after the ScrollView constructor returns and before subclass fields are
     * initialized, so overrides should return constants.
     */
    public int dividerColor = getDividerColor();
    public int selectedColor = getSelectedColor();
    public int unselectedColor = getUnselectedColor();
    public int totalItems = getTotalItems();
    public int offset = 1; // items above/below center
    /**
     * Index of the centred child; index 0 is the blank top row.
     */
    public int selectedValue = 1;

    public int scrollCheckDelay = 50;
    /**
     * Set by the first createItemView call; checkScrollStopped, updateItemStyles and
     * dividerPositions all depend on it being nonzero.
     */
    public int itemHeight = 0;
    public Runnable scrollCheck;
    public int lastScrollY;
    public int visibleCount;
    public Paint dividerPaint;
    /**
     * Cached y positions of the two divider lines, filled on the first dividerPositions call.
     */
    public int[] dividerYs;

    public BaseWheelCommonSmall(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BaseWheelCommonSmall(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public static int[] dividerPositionsOf(BaseWheelCommonSmall wheel) {
        // Static access to the cached divider positions of a given wheel.
        return wheel.dividerPositions();
    }

    @Override
    public void fling(int velocityY) {
        // Velocity divided by 3 keeps flings short.
        super.fling(velocityY / 3);
    }

    public int getSelectedValue() {
        return selectedValue;
    }


    private void snapForward(int itemPassed, int topItemIndex) {
        // With itemHeight 80 and offset 1, a stop at 130 passes 50 of 80, so this scrolls to 130 -
        // 50 + 80 = 160 and selects 1 + 1 + 1 = 3.
        smoothScrollTo(0, lastScrollY - itemPassed + itemHeight);
        selectedValue = topItemIndex + offset + 1;
        onSelectionUpdated();
    }

    private void snapBackward(int itemPassed, int topItemIndex) {
        smoothScrollTo(0, lastScrollY - itemPassed);
        selectedValue = topItemIndex + offset;
        onSelectionUpdated();
    }

    private void checkScrollStopped() {
        int currentY = getScrollY();
        if (lastScrollY - currentY != 0) {
            //We haven't stopped yet, check again after delay
            lastScrollY = getScrollY();
            postDelayed(scrollCheck, scrollCheckDelay);
        } else {
            //No change since last check, snap to the nearest item.
            int itemPassed = lastScrollY % itemHeight;
            int topItemIndex = lastScrollY / itemHeight;

            // Exactly aligned: no scroll needed, only the value is recorded.
            if (itemPassed == 0) {
                selectedValue = topItemIndex + offset;
                onSelectionUpdated();
            } else if (itemPassed > itemHeight / 2) {
                // Posted so the smooth scroll begins on a later message instead of inside the
                // poll.
                post(() -> {
                    snapForward(itemPassed, topItemIndex);
                });
            } else {
                post(() -> {
                    snapBackward(itemPassed, topItemIndex);
                });
            }
        }
    }

    public final void onSelectionUpdated() {

    }

    private void onItemClicked(int itemIndex, View view) {
        int chosenValue = itemIndex;
        // Blank row at index 0 makes the child index equal the value.
        this.selectedValue = chosenValue;
        setSelection(chosenValue);
    }

    private void scrollToSelection() {
        // The top row becomes child selectedValue - offset, so the centered child is
        // selectedValue.
        smoothScrollTo(0, (selectedValue - offset) * itemHeight);
    }


    public final TextView createItemView() {
        TextView item = new TextView(context);
        item.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        item.setSingleLine(true);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        item.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        // Placeholder text gives the measured row a real line height.
        item.setText("01");

        try {
            item.setTypeface(ResourcesCompat.getFont(getContext(), R.font.poppins_medium));
        } catch (Exception e) {
            e.printStackTrace();
        }

        int px = dpToPx(12);
        item.setPadding(px, px, px, px);


        // Height comes from the first row only; the wheel is then fixed at visibleCount rows, and
        // the cast below requires a LinearLayout parent.
        if (itemHeight == 0) {
            itemHeight = measureHeight(item);
            container.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight * visibleCount));
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) this.getLayoutParams();
            this.setLayoutParams(new LinearLayout.LayoutParams(params.width, itemHeight * visibleCount));
        }
        return item;
    }

    public final int dpToPx(float dps) {
        // Rounds to nearest pixel: 0.5dp at density 3 gives 1.5 + 0.5 = 2.0, so 2px.
        return (int) (dps * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public final int measureHeight(View view) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec((1 << 29) - 1, View.MeasureSpec.AT_MOST);
        view.measure(widthSpec, heightSpec);
        return view.getMeasuredHeight();
    }

    public abstract int getDividerColor();

    public abstract int getSelectedColor();

    public abstract int getUnselectedColor();

    public abstract int getTotalItems();

    public abstract String getLabel(int position, boolean isSelected);

    public abstract String getSingleDigitLabel(int position, boolean isSelected);

    public int getOffset() {
        return offset;
    }

    public void init(Context context) {
        this.context = context;
        // Read again so totalItems is current before rows are built.
        this.totalItems = getTotalItems();

        setVerticalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        this.addView(container);
        scrollCheck = this::checkScrollStopped;
    }

    public void populate() {
        // Must precede createItemView, which sizes the view from visibleCount; offset 2 gives 5.
        visibleCount = (offset * 2) + 1;
        container.removeAllViews();
        container.addView(createItemView());
        for (int i = 1; i <= totalItems; i++) {
            container.addView(createItemView());
        }
        container.addView(createItemView());
        // Initial styling for scroll 0, where child offset is centred.
        updateItemStyles(0);
    }

    @Override
    public void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        // Restyling on each scroll step makes the highlight follow the finger, not just the snap.
        updateItemStyles(y);

    }


    public final void updateItemStyles(int scrollY) {
        int topItemIndex = scrollY / itemHeight + offset;
        int residualY = scrollY % itemHeight;
        int topPosition = scrollY / itemHeight;
        // With itemHeight 80 and offset 1, scrollY 130 leaves 50 > 40, giving row 3; scrollY 110
        // leaves 30, giving row 2.
        int tempPos = (residualY == 0) ? /* in Case there is no scroll */ topPosition + offset
                : (residualY > itemHeight / 2) ? /* in Case of dragging here */ topPosition + offset + 1
                : topItemIndex;
        int childCount = container.getChildCount();

        for (int i = 0; i < childCount; i++) {
            TextView item = (TextView) container.getChildAt(i);
            // A null child stops the whole pass.
            if (item == null) {
                return;
            }
            String labelToSet = (i == 0 || i == (totalItems + 1)) ? "" : "";
            if (i != 0 && i != (totalItems + 1)) {

                // Only colour and font change here; unlike the larger wheel, size, margins and
                // backgrounds stay fixed.
                if (tempPos == i) {
                    // selected
                    item.setTextColor(selectedColor);


                    try {
                        item.setTypeface(ResourcesCompat.getFont(getContext(), R.font.poppins_semibold));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Values under 10 use the single-digit label form.
                    labelToSet = i < 10 ? getSingleDigitLabel(i, true) : getLabel(i, true);
                } else {
                    // unselected
                    item.setTextColor(unselectedColor);

                    try {
                        item.setTypeface(ResourcesCompat.getFont(getContext(), R.font.poppins_medium));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    labelToSet = i < 10 ? getSingleDigitLabel(i, false) : getLabel(i, false);
                }
            }

            item.setText(labelToSet);
            int finalI = i;
            // Only real rows take a click; the blank padding rows select nothing.
            if (i != 0 && i != (totalItems + 1)) {
                // Reassigned on every restyle, replacing the prior listener.
                item.setOnClickListener(v -> {
                    onItemClicked(finalI, v);
                });
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            // Lift starts polling; ongoing fling motion is covered because polling repeats until
            // motion stops.
            scheduleScrollCheck();
        }
        return super.onTouchEvent(ev);
    }

    public void scheduleScrollCheck() {
        lastScrollY = getScrollY();
        postDelayed(scrollCheck, scrollCheckDelay);
    }

    @Override
    public void onSizeChanged(int w, int h, int ow, int oh) {
        super.onSizeChanged(w, h, ow, oh);
        this.width = w;
        // The ignored argument just triggers reinstalling the divider background at the new width.
        setBackgroundDrawable(null);
    }

    public final int[] dividerPositions() {
        // Computed once: later changes to itemHeight or offset do not move the lines. With
        // itemHeight 80 and offset 1 they sit at 80 and 160, above and below the centre row.
        if (dividerYs == null) {
            dividerYs = new int[2];
            dividerYs[0] = itemHeight * offset;
            dividerYs[1] = itemHeight * (offset + 1);
        }
        return dividerYs;
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        if (width == 0) {
            Context contextThemeWrapper = context;
            // Used only while no size is known yet; the context must be an Activity.
            width = ((Activity) contextThemeWrapper).getWindowManager().getDefaultDisplay().getWidth();
        }

        // Paint is built once, so later dividerColor changes are not picked up.
        if (dividerPaint == null) {
            this.dividerPaint = new Paint();
            dividerPaint.setColor(dividerColor);
            dividerPaint.setStrokeWidth(dpToPx(0.5f));
        }

        super.setBackgroundDrawable(new Drawable() {
            @Override
            public void draw(Canvas canvas) {
                // Lines span the middle two thirds: width 600 draws from 100 to 500.
                canvas.drawLine(width / 6, dividerPositions()[0], (width * 5) / 6, dividerPositions()[0], dividerPaint);
                canvas.drawLine(width / 6, dividerPositions()[1], (width * 5) / 6, dividerPositions()[1], dividerPaint);
            }

            @Override
            public void setAlpha(int alpha) {

            }

            @Override
            public void setColorFilter(ColorFilter colorFilter) {

            }

            @Override
            public int getOpacity() {
                return 0;
            }
        });
    }

    public void setOffset(int offset) {
        // Applies from the next populate; the divider cache keeps the offset it first saw.
        this.offset = offset;
    }

    public void setSelectedListener(StepDao selectedListener) {
    }

    public void setSelection(int value) {
        this.selectedValue = value;
        onSelectionUpdated();
        // Posted so the scroll runs after pending layout.
        post(this::scrollToSelection);
    }

    public void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
        // Rebuilds all rows for the new count.
        populate();
    }

    public interface StepDao {
    }
}
