package com.base.architecture.io.ui.utilities_layouts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The feedback dialog's rating row. */
public class CustomRatingView extends LinearLayout {
    public CustomRatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
