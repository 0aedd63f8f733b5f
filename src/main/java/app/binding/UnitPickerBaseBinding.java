/*
 * Holds seventeen view references for the unit picker layout, each assigned once by a subclass's
 * constructor and never changed. Fields and constructor parameters run in alphabetical order of
 * name, not layout order. A subclass therefore has to translate its slot numbers into that order,
 * as UnitPickerBinding does.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.ui.utilities_layouts.vertical_item_picker.NumberPicker;

/**
 * Abstract: instances come from a concrete subclass such as UnitPickerBinding, which supplies the
 * views.
 */
public abstract class UnitPickerBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final ConstraintLayout centerView;

    @NonNull
    public final TextView cmBtn;

    @NonNull
    public final ConstraintLayout constraintLayout3;

    /**
     * A TextView, unlike backBtn, which is an ImageView; code setting an icon or text on either
     * must respect the type.
     */
    @NonNull
    public final TextView crossBtn;

    @NonNull
    public final TextView ftBtn;

    @NonNull
    public final ImageView imageView6;

    @NonNull
    public final ConstraintLayout leftPicker;

    @NonNull
    public final TextView nextBtn;

    /**
     * The project's NumberPicker from the import above. numberPicker1 and numberPicker2 share a
     * type, so passing them swapped compiles and exchanges the two pickers.
     */
    @NonNull
    public final NumberPicker numberPicker1;

    @NonNull
    public final NumberPicker numberPicker2;

    @NonNull
    public final ConstraintLayout rightPicker;

    @NonNull
    public final TextView textView18;

    @NonNull
    public final TextView textView19;

    @NonNull
    public final LinearLayout unitLayout;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    /**
     * Six TextViews, four ConstraintLayouts, two ImageViews, two NumberPickers, two Views and one
     * LinearLayout: any two arguments of the same type can be swapped without a compile error.
     */
    public UnitPickerBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                 @NonNull ImageView backBtn,
                                 @NonNull ConstraintLayout centerView,
                                 @NonNull TextView cmBtn,
                                 @NonNull ConstraintLayout constraintLayout3,
                                 @NonNull TextView crossBtn,
                                 @NonNull TextView ftBtn,
                                 @NonNull ImageView imageView6,
                                 @NonNull ConstraintLayout leftPicker,
                                 @NonNull TextView nextBtn,
                                 @NonNull NumberPicker numberPicker1,
                                 @NonNull NumberPicker numberPicker2,
                                 @NonNull ConstraintLayout rightPicker,
                                 @NonNull TextView textView18,
                                 @NonNull TextView textView19,
                                 @NonNull LinearLayout unitLayout,
                                 @NonNull View view2,
                                 @NonNull View view3) {
        // localFieldCount is forwarded unchanged; UnitPickerBinding passes 0.
        super(bindingComponent, root, localFieldCount);
        this.backBtn = backBtn;
        this.centerView = centerView;
        this.cmBtn = cmBtn;
        this.constraintLayout3 = constraintLayout3;
        this.crossBtn = crossBtn;
        this.ftBtn = ftBtn;
        this.imageView6 = imageView6;
        this.leftPicker = leftPicker;
        this.nextBtn = nextBtn;
        this.numberPicker1 = numberPicker1;
        this.numberPicker2 = numberPicker2;
        this.rightPicker = rightPicker;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.unitLayout = unitLayout;
        this.view2 = view2;
        this.view3 = view3;
    }
}
