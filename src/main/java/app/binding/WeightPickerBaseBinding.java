/*
 * Base data binding type for the weight picker screen. It holds the back and close buttons, the
 * kilogram and pound unit buttons, two number pickers with their containers, the next button,
 * texts, a row layout and two plain views. Every field is final and set only by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.ui.utilities_layouts.vertical_item_picker.NumberPicker;

public abstract class WeightPickerBaseBinding extends ViewDataBinding {
    public final ImageView backBtn;
    public final ConstraintLayout constraintLayout;
    public final ConstraintLayout constraintLayout2;
    public final TextView crossBtn;
    public final ImageView imageView2;
    public final TextView kgBtn;
    public final TextView lbsBtn;
    public final ConstraintLayout constraintLayout3;
    public final TextView nextBtn;
    public final NumberPicker numberPicker1;
    public final NumberPicker numberPicker2;
    public final ConstraintLayout constraintLayout4;
    public final TextView textView5;
    public final TextView textView6;
    public final LinearLayout linearLayout;
    public final View view;
    public final View view2;

    /**
     * Parameters fill the fields with matching names, except the two trailing views: view2 fills
     * view and view3 fills view2. The constructor's own view argument goes to ViewDataBinding as
     * the root, and n is the number of observed fields passed to the base.
     */
    public WeightPickerBaseBinding(final Object obj, final View view, final int n, final ImageView backBtn, final ConstraintLayout constraintLayout, final ConstraintLayout constraintLayout2, final TextView crossBtn, final ImageView imageView2, final TextView kgBtn, final TextView lbsBtn, final ConstraintLayout constraintLayout3, final TextView nextBtn, final NumberPicker numberPicker1, final NumberPicker numberPicker2, final ConstraintLayout constraintLayout4, final TextView textView5, final TextView textView6, final LinearLayout linearLayout, final View view2, final View view3) {
        super(obj, view, n);
        this.backBtn = backBtn;
        this.constraintLayout = constraintLayout;
        this.constraintLayout2 = constraintLayout2;
        this.crossBtn = crossBtn;
        this.imageView2 = imageView2;
        this.kgBtn = kgBtn;
        this.lbsBtn = lbsBtn;
        this.constraintLayout3 = constraintLayout3;
        this.nextBtn = nextBtn;
        this.numberPicker1 = numberPicker1;
        this.numberPicker2 = numberPicker2;
        this.constraintLayout4 = constraintLayout4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.linearLayout = linearLayout;
        this.view = view2;
        this.view2 = view3;
    }
}
