/*
 * Wraps an included ConstraintLayout and its two required child views; bind looks both children up
 * by ID and throws at once if either is absent.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pedometer.stepcounter.caloriecounter.R;

import androidx.viewbinding.ViewBindings;

public final class IncludedViewsBinding {
    public final ConstraintLayout rootView;
    public final View view1;
    public final View view2;

    public IncludedViewsBinding(ConstraintLayout rootView, View view1, View view2) {
        this.rootView = rootView;
        this.view1 = view1;
        this.view2 = view2;
    }

    public static IncludedViewsBinding bind(View rootView) {
        // Holds the ID to report, and it becomes view2 only after view1 was found. The message
        // therefore names the first missing child: with view1 present and view2 absent, it reports
        // view2.
        int id = R.id.view1;
        View view1 = ViewBindings.findChildViewById(rootView, R.id.view1);
        if (view1 != null) {
            View view2 = ViewBindings.findChildViewById(rootView, R.id.view2);
            if (view2 != null) {
                // rootView must be a ConstraintLayout, or this cast throws.
                return new IncludedViewsBinding((ConstraintLayout) rootView, view1, view2);
            }
            id = R.id.view2;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
