/*
 * Animates a TextView's text from one integer to another over one second, showing each
 * intermediate value.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.widget.TextView;

public final class TextAnimatorKt {

    public static final void animateText(TextView textView, int startValue, int endValue) {

        ValueAnimator valueAnimator = ValueAnimator.ofInt(startValue, endValue);
        valueAnimator.setDuration(1000L);
        // Each frame writes the current int, so the view ends on endValue.
        valueAnimator.addUpdateListener((animation) -> updateTextView(textView, animation));
        valueAnimator.start();
    }

    public static final void updateTextView(TextView textView, ValueAnimator valueAnimator) {
        textView.setText(valueAnimator.getAnimatedValue().toString());
    }

}
