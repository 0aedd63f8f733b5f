/*
 * Holds a title text view and a divider view passed in by a subclass; the constructor takes the
 * text view first, although divider is declared first.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBaseBinding extends ViewDataBinding {
    public final View divider;
    public final TextView titleView;

    public SimpleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = textView;
        this.divider = view;
    }
}
