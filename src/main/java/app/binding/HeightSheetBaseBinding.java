/*
 * Base data binding type for the height bottom sheet. It holds final references to the unit
 * buttons, two number pickers with their containers, the cancel and save buttons, a title text and
 * spacer views. It also inflates the sheet's layout through the data binding registry. The
 * constructor's parameter names do not match the fields; values are assigned purely by position,
 * and HeightSheetBinding relies on that order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.ui.utilities_layouts.vertical_item_picker.NumberPicker;
import com.pedometer.stepcounter.caloriecounter.R;

public abstract class HeightSheetBaseBinding extends ViewDataBinding {
    public final TextView cancelBtn;
    public final ConstraintLayout centerView;
    public final TextView cmBtn;
    public final ConstraintLayout constraintLayout3;
    public final TextView ftBtn;
    public final ConstraintLayout leftPicker;
    public final LinearLayout linearLayout4;
    public final NumberPicker numberPicker1;
    public final NumberPicker numberPicker2;
    public final ConstraintLayout rightPicker;
    public final TextView saveBtn;
    public final TextView textView4;
    public final LinearLayout unitLayout;
    public final View view;
    public final View view2;
    public final View view3;

    /**
     * Each argument lands in the field at the same position, not the field with the same name. For
     * example, textView5 fills textView4, and view2, view3 and view4 fill view, view2 and view3.
     * Reordering parameters here would swap views in the subclass.
     */
    public HeightSheetBaseBinding(Object obj, View view, int localFieldCount, TextView textView, ConstraintLayout constraintLayout, TextView textView2, ConstraintLayout constraintLayout2, TextView textView3, ConstraintLayout constraintLayout3, LinearLayout linearLayout, NumberPicker numberPicker, NumberPicker numberPicker2, ConstraintLayout constraintLayout4, TextView textView4, TextView textView5, LinearLayout linearLayout2, View view2, View view3, View view4) {
        super(obj, view, localFieldCount);
        this.cancelBtn = textView;
        this.centerView = constraintLayout;
        this.cmBtn = textView2;
        this.constraintLayout3 = constraintLayout2;
        this.ftBtn = textView3;
        this.leftPicker = constraintLayout3;
        this.linearLayout4 = linearLayout;
        this.numberPicker1 = numberPicker;
        this.numberPicker2 = numberPicker2;
        this.rightPicker = constraintLayout4;
        this.saveBtn = textView4;
        this.textView4 = textView5;
        this.unitLayout = linearLayout2;
        this.view = view2;
        this.view2 = view3;
        this.view3 = view4;
    }

    /**
     * Delegates with the default component, so callers need no component of their own.
     */
    public static HeightSheetBaseBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeightSheetBaseBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Passes no parent and does not attach, so the caller must add the returned root to a
        // container.
        return (HeightSheetBaseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_bottom_sheet_height, null, false, obj);
    }
}
