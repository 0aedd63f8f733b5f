/*
 * Declares typed references to the edit-goal bottom sheet's views and inflates
 * R.layout.layout_bottom_sheet_edit_goal through ViewDataBinding.inflateInternal. inflate passes
 * the default binding component to inflateWithComponent. A concrete subclass such as
 * EditGoalBinding maps each view to an array slot and passes it to the constructor, after which
 * the fields never change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.ui.utilities_layouts.vertical_item_picker.NumberPicker;
import com.pedometer.stepcounter.caloriecounter.R;

/**
 * Abstract binding for the edit-goal bottom sheet layout (layout_bottom_sheet_edit_goal):
 * a NumberPicker between two divider views and a row of two buttons.
 */
public abstract class EditGoalBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    /**
     * Typed as the project's own NumberPicker from the import above, not
     * android.widget.NumberPicker, so code reading the picked goal must use that class's API.
     */
    @NonNull
    public final NumberPicker goalPicker;

    @NonNull
    public final LinearLayout buttonRow;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView saveText;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    /**
     * EditGoalBinding passes slots 2, 4, 5, 6, 7, 1, 3 in this parameter order. cancelText and
     * saveText share a type, as do the two dividers, so reordering parameters would compile and
     * swap them.
     */
    public EditGoalBottomSheetBinding(Object bindingComponent, View root, int localFieldCount,
                                      @NonNull TextView titleText,
                                      @NonNull NumberPicker goalPicker,
                                      @NonNull LinearLayout buttonRow,
                                      @NonNull TextView cancelText,
                                      @NonNull TextView saveText,
                                      @NonNull View topDivider,
                                      @NonNull View bottomDivider) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.goalPicker = goalPicker;
        this.buttonRow = buttonRow;
        this.cancelText = cancelText;
        this.saveText = saveText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    @NonNull
    public static EditGoalBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EditGoalBottomSheetBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                  @Nullable Object bindingComponent) {
        // The layout is inflated with no parent and not attached, so the caller must place the
        // returned root view.
        return (EditGoalBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_bottom_sheet_edit_goal, null, false, bindingComponent);
    }
}
