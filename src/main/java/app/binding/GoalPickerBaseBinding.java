/*
 * Base data binding type for the goal picker screen, holding final references to its buttons,
 * texts, image, divider and the number picker used to choose the goal. Values are fixed once by
 * the constructor, and GoalPickerBinding follows its parameter order when it pulls views out of
 * its mapped array.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.ui.utilities_layouts.vertical_item_picker.NumberPicker;

public abstract class GoalPickerBaseBinding extends ViewDataBinding {
    public final ImageView backBtn;
    public final View divider;
    public final ConstraintLayout pickerLayout;
    public final ImageView imageView;
    public final TextView nextBtn;
    public final NumberPicker goalPicker;
    public final TextView skipBtn;
    public final TextView subtitleTv;
    public final TextView titleTv;



    /**
     * n is the count of observed fields passed on to ViewDataBinding, and GoalPickerBinding passes
     * 0.
     */
    public GoalPickerBaseBinding(final Object obj, final View view, final int n, final ImageView backBtn, final ImageView imageView, final ConstraintLayout pickerLayout, final NumberPicker goalPicker, final TextView nextBtn, final TextView skipBtn, final TextView titleTv, final TextView subtitleTv, final View divider) {
        super(obj, view, n);
        this.backBtn = backBtn;
        this.divider = divider;
        this.pickerLayout = pickerLayout;
        this.imageView = imageView;
        this.nextBtn = nextBtn;
        this.goalPicker = goalPicker;
        this.skipBtn = skipBtn;
        this.subtitleTv = subtitleTv;
        this.titleTv = titleTv;
    }
}
