/*
 * Declares the gender selection sheet's view references as a data binding base type and inflates
 * its layout. The constructor only stores the views it is handed, and which view fills which field
 * is fixed by argument order. Both inflate methods go through inflateInternal, which creates the
 * concrete binding registered for the layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pedometer.stepcounter.caloriecounter.R;

public abstract class GenderSheetBaseBinding extends ViewDataBinding {
    public final TextView maleTv;
    public final TextView saveBtn;
    public final LinearLayout buttonRow;
    public final LinearLayout femaleRow;
    public final LinearLayoutCompat genderList;
    public final LinearLayout maleRow;
    public final View divider;
    public final TextView headingTv;
    public final TextView femaleTv;
    public final TextView cancelBtn;

    /**
     * Arguments are stored by position, so a caller must pass views in this exact order: cancel,
     * female row and text, button row, list, male row and text, save, heading, divider.
     */
    public GenderSheetBaseBinding(Object obj, View view, int localFieldCount, TextView cancelBtn, LinearLayout femaleRow, TextView femaleTv, LinearLayout buttonRow, LinearLayoutCompat genderList, LinearLayout maleRow, TextView maleTv, TextView saveBtn, TextView headingTv, View divider) {
        super(obj, view, localFieldCount);
        this.cancelBtn = cancelBtn;
        this.femaleRow = femaleRow;
        this.femaleTv = femaleTv;
        this.buttonRow = buttonRow;
        this.genderList = genderList;
        this.maleRow = maleRow;
        this.maleTv = maleTv;
        this.saveBtn = saveBtn;
        this.headingTv = headingTv;
        this.divider = divider;
    }

    /**
     * Uses the component registered with DataBindingUtil as the default, which is null when none
     * has been set.
     */
    public static GenderSheetBaseBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GenderSheetBaseBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself.
        return (GenderSheetBaseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_bottom_sheet_select_gender, null, false, obj);
    }
}
