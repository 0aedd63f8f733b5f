/*
 * Builds a horizontal row of five square star images and turns a tap on the nth star into rating
 * n. setRating repaints every star, filled for the first `rating` children and unfilled for the
 * rest, and only taps report to the listener.
 */
package com.base.architecture.io.ui.utilities_layouts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pedometer.stepcounter.caloriecounter.R;

/** The feedback dialog's rating row: five stars; tapping one sets the rating (1-5) and reports it. */
public class CustomRatingView extends LinearLayout {
    public interface OnRatingChangeListener {
        void onRatingChanged(int rating);
    }

    private OnRatingChangeListener listener;

    public CustomRatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // This is 48dp in pixels: on a density of 2.0 it is 96 px, with margins of 12 px on each
        // side.
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        for (int i = 1; i <= 5; i++) {
            ImageView star = new ImageView(context);
            // Each click lambda captures its own copy of i, so the third star always reports 3.
            int value = i;
            star.setOnClickListener(v -> setRating(value, true));
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 8, 0, size / 8, 0);
            addView(star, params);
        }
        // Rating 0 paints every star unfilled, and report is false, so building the row reports
        // nothing.
        setRating(0, false);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    private void setRating(int rating, boolean report) {
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < rating ? R.drawable.ic_filled_star : R.drawable.ic_unfilled_star);
        }
        if (report && listener != null) {
            listener.onRatingChanged(rating);
        }
    }
}
