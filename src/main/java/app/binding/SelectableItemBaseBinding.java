package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base view binding for a selectable item layout: a selection indicator view and a title label.
 */
public abstract class SelectableItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final View selectedIcon;

    @NonNull
    public final TextView titleText;

    /**
     * Parameters come in alphabetical field-name order. localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    public SelectableItemBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                     @NonNull View selectedIcon, @NonNull TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.selectedIcon = selectedIcon;
        this.titleText = titleText;
    }
}
