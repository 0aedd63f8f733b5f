/*
 * Declares typed references to the seven views of the auto-start bottom sheet, plus the static
 * calls that inflate it. inflate hands the default binding component to inflateWithComponent. That
 * method inflates R.layout.layout_autostart_bottom_sheet through ViewDataBinding.inflateInternal
 * and casts the result to this type. A concrete subclass such as PermissionDialogBinding fills the
 * final fields through the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pedometer.stepcounter.caloriecounter.R;

/**
 * Abstract binding for the auto-start bottom sheet layout (layout_autostart_bottom_sheet).
 */
public abstract class AutostartBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ImageView shieldIcon;

    @NonNull
    public final LinearLayout actionRow;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final TextView saveText;

    @NonNull
    public final View divider;

    /**
     * Subclasses depend on this parameter order. The three TextViews share a type, and so do the
     * two ImageViews, so passing them in the wrong order still compiles and silently swaps views.
     */
    public AutostartBottomSheetBinding(Object bindingComponent, View root, int localFieldCount,
                                       @NonNull ImageView closeIcon,
                                       @NonNull ImageView shieldIcon,
                                       @NonNull LinearLayout actionRow,
                                       @NonNull TextView titleText,
                                       @NonNull TextView bodyText,
                                       @NonNull TextView saveText,
                                       @NonNull View divider) {
        super(bindingComponent, root, localFieldCount);
        this.closeIcon = closeIcon;
        this.shieldIcon = shieldIcon;
        this.actionRow = actionRow;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.saveText = saveText;
        this.divider = divider;
    }

    @NonNull
    public static AutostartBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // No component is chosen here; whatever DataBindingUtil holds as the default, possibly
        // null, is passed on.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AutostartBottomSheetBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                   @Nullable Object bindingComponent) {
        // The parent is null and attachToParent is false, so the root is not added to any
        // container and the caller must attach the returned root view.
        return (AutostartBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_autostart_bottom_sheet, null, false, bindingComponent);
    }
}
