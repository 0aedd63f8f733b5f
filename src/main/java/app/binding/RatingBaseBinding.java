/*
 * Keeps a custom rating view and a heading text view, both handed in by a subclass, as final
 * public fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.ui.utilities_layouts.CustomRatingView;
import com.google.android.material.textview.MaterialTextView;

public abstract class RatingBaseBinding extends ViewDataBinding {
    public final CustomRatingView ratingView;
    public final MaterialTextView headingView;

    /**
     * The rating view comes before the heading in the argument list.
     */
    public RatingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomRatingView customRatingView, MaterialTextView materialTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ratingView = customRatingView;
        this.headingView = materialTextView;
    }
}
