/*
 * Wraps the platform NumberPicker in a FrameLayout and forwards range, value, displayed labels and
 * wrapping straight to it. Callers get one view with this class's API. Change events are re-sent
 * through this class's own listener interface, with this wrapper rather than the inner wheel as
 * the picker argument. The selected typeface is stored and pushed onto the wheel's EditText
 * children when it is set.
 */
package com.base.architecture.io.ui.utilities_layouts.vertical_item_picker;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * A vertical value picker: the platform NumberPicker wheel, with its own change listener (which
 * hands this picker on) and the typeface of the selected value.
 */
public class NumberPicker extends FrameLayout {
    public interface OnValueChangeListener {
        void onValueChange(NumberPicker picker, int oldVal, int newVal);
    }

    /**
     * The platform picker holds the range, value, labels and wrap state; the getters and setters
     * for these read or write it directly.
     */
    private final android.widget.NumberPicker wheel;
    private Typeface typeface;
    private Typeface selectedTypeface;

    public NumberPicker(Context context) {
        this(context, null);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        wheel = new android.widget.NumberPicker(context);
        // Blocking descendant focus keeps the wheel's inner text field from taking focus.
        wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        addView(wheel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public int getMinValue() {
        return wheel.getMinValue();
    }

    public void setMinValue(int minValue) {
        wheel.setMinValue(minValue);
    }

    public int getMaxValue() {
        return wheel.getMaxValue();
    }

    public void setMaxValue(int maxValue) {
        wheel.setMaxValue(maxValue);
    }

    public int getValue() {
        return wheel.getValue();
    }

    public void setValue(int value) {
        wheel.setValue(value);
    }

    public String[] getDisplayedValues() {
        return wheel.getDisplayedValues();
    }

    /**
     * The platform wheel needs at least max - min + 1 labels. For a range of 0..9, pass ten or
     * more entries.
     */
    public void setDisplayedValues(String[] displayedValues) {
        wheel.setDisplayedValues(displayedValues);
    }

    public boolean getWrapSelectorWheel() {
        return wheel.getWrapSelectorWheel();
    }

    public void setWrapSelectorWheel(boolean wrapSelectorWheel) {
        wheel.setWrapSelectorWheel(wrapSelectorWheel);
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        // Null clears the wheel's listener. Otherwise the lambda drops the platform picker and
        // passes this wrapper, so callers can compare it with their own view.
        wheel.setOnValueChangedListener(listener == null ? null
                : (picker, oldVal, newVal) -> listener.onValueChange(this, oldVal, newVal));
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public Typeface getSelectedTypeface() {
        return selectedTypeface;
    }

    /** The selected value is the wheel's text field; it takes this typeface. */
    public void setSelectedTypeface(Typeface selectedTypeface) {
        this.selectedTypeface = selectedTypeface;
        // Only the wheel's direct children are scanned: each EditText found gets the typeface, and
        // the other children keep theirs.
        for (int i = 0; i < wheel.getChildCount(); i++) {
            View child = wheel.getChildAt(i);
            if (child instanceof EditText) {
                ((EditText) child).setTypeface(selectedTypeface);
            }
        }
    }
}
