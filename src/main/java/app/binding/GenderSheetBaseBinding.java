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
    public final TextView cancelTv;
    public final TextView descTv;
    public final LinearLayout femaleRow;
    public final LinearLayout maleRow;
    public final LinearLayoutCompat genderList;
    public final LinearLayout otherRow;
    public final View divider;
    public final TextView headingTv;
    public final TextView maleTv;
    public final TextView titleTv;

    /**
     * Positional: textView is titleTv, textView3 is cancelTv, textView4 is descTv and textView5 is
     * headingTv. linearLayout, linearLayout2 and linearLayout3 are maleRow, femaleRow and
     * otherRow. view2 is divider.
     */
    public GenderSheetBaseBinding(Object obj, View view, int localFieldCount, TextView textView, LinearLayout linearLayout, TextView textView2, LinearLayout linearLayout2, LinearLayoutCompat linearLayoutCompat, LinearLayout linearLayout3, TextView textView3, TextView textView4, TextView textView5, View view2) {
        super(obj, view, localFieldCount);
        this.titleTv = textView;
        this.maleRow = linearLayout;
        this.maleTv = textView2;
        this.femaleRow = linearLayout2;
        this.genderList = linearLayoutCompat;
        this.otherRow = linearLayout3;
        this.cancelTv = textView3;
        this.descTv = textView4;
        this.headingTv = textView5;
        this.divider = view2;
    }

    /**
     * Uses the app-wide default binding component.
     */
    public static GenderSheetBaseBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GenderSheetBaseBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and does not attach; the caller must add the root.
        return (GenderSheetBaseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_bottom_sheet_select_gender, null, false, obj);
    }
}
