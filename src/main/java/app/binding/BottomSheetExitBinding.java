/*
 * Holds direct references to the exit bottom sheet's views, built either by inflating the layout
 * or by looking up ids in a root that is already inflated. The inflate overloads inflate the
 * layout and hand the root to bind. bind finds each required child in turn and stops at the first
 * one that is missing. All fields are final and set once by the constructor, so a binding is
 * either created holding every view or not created at all.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pedometer.stepcounter.caloriecounter.R;

import androidx.viewbinding.ViewBindings;

public final class BottomSheetExitBinding {
    public final ConstraintLayout rootView;

    public final CardView layoutNative;

    public final FrameLayout layoutNativeHolder;

    public final TextView tapToExitBtn;

    public final View view;

    public BottomSheetExitBinding(ConstraintLayout rootView, CardView layoutNative,
                                  FrameLayout layoutNativeHolder, TextView tapToExitBtn, View view) {
        this.rootView = rootView;
        this.layoutNative = layoutNative;
        this.layoutNativeHolder = layoutNativeHolder;
        this.tapToExitBtn = tapToExitBtn;
        this.view = view;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the parent argument of the wider overload is
     * never touched on this path.
     */
    public static BottomSheetExitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomSheetExitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build the root's layout params, and
        // attaching is done by hand below. When attachToParent is true, parent must be non-null
        // for addView to succeed.
        View root = inflater.inflate(R.layout.layout_bottom_sheet_exit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BottomSheetExitBinding bind(View rootView) {
        // Tracks the id of the view being looked up, for the error message
        int id = R.id.layout_native;
        CardView layoutNative = (CardView) ViewBindings.findChildViewById(rootView, R.id.layout_native);
        if (layoutNative != null) {
            id = R.id.layout_native_holder;
            FrameLayout layoutNativeHolder = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.layout_native_holder);
            if (layoutNativeHolder != null) {
                id = R.id.tapToExitBtn;
                TextView tapToExitBtn = (TextView) ViewBindings.findChildViewById(rootView, R.id.tapToExitBtn);
                if (tapToExitBtn != null) {
                    id = R.id.view;
                    View view = ViewBindings.findChildViewById(rootView, R.id.view);
                    if (view != null) {
                        // The root is cast to ConstraintLayout, so bind must be given the layout's
                        // own root view, not a container around it.
                        return new BottomSheetExitBinding((ConstraintLayout) rootView, layoutNative, layoutNativeHolder, tapToExitBtn, view);
                    }
                }
            }
        }
        // Reached when any lookup returned null, and id then holds the first missing view's id.
        // For example, if layout_native is found but layout_native_holder is not, the message
        // names layout_native_holder.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
