package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.ui.utilities_layouts.vertical_item_picker.NumberPicker;

/**
 * Abstract base with no inflate helper. Fields are set only through the constructor.
 */
public abstract class UnitPickerBaseBinding2 extends ViewDataBinding {
    public final ImageView imageView;
    public final ConstraintLayout constraintLayout;
    public final ConstraintLayout constraintLayout2;
    public final TextView textView;
    public final ImageView imageView2;
    public final TextView textView2;
    public final TextView textView3;
    public final ConstraintLayout constraintLayout3;
    public final TextView textView4;
    public final NumberPicker numberPicker;
    public final NumberPicker numberPicker2;
    public final ConstraintLayout constraintLayout4;
    public final TextView textView5;
    public final TextView textView6;
    public final LinearLayout linearLayout;
    public final View view;
    public final View view2;

    /**
     * Fields take parameters one for one, except view2 and view3, which fill view and view2. The
     * second parameter is the root passed to super. Many arguments share a type, so a reordered
     * call still compiles but binds the wrong views.
     */
    public UnitPickerBaseBinding2(final Object obj, final View view, final int n, final ImageView imageView, final ConstraintLayout constraintLayout, final ConstraintLayout constraintLayout2, final TextView textView, final ImageView imageView2, final TextView textView2, final TextView textView3, final ConstraintLayout constraintLayout3, final TextView textView4, final NumberPicker numberPicker, final NumberPicker numberPicker2, final ConstraintLayout constraintLayout4, final TextView textView5, final TextView textView6, final LinearLayout linearLayout, final View view2, final View view3) {
        super(obj, view, n);
        this.imageView = imageView;
        this.constraintLayout = constraintLayout;
        this.constraintLayout2 = constraintLayout2;
        this.textView = textView;
        this.imageView2 = imageView2;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.constraintLayout3 = constraintLayout3;
        this.textView4 = textView4;
        this.numberPicker = numberPicker;
        this.numberPicker2 = numberPicker2;
        this.constraintLayout4 = constraintLayout4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.linearLayout = linearLayout;
        this.view = view2;
        this.view2 = view3;
    }
}
