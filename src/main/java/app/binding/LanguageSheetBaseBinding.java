/*
 * Base data binding type for the language selection bottom sheet, exposing its RecyclerView,
 * title, divider, button row, and cancel and save buttons. The constructor assigns views by
 * position from generically named parameters. inflate asks the data binding registry to create the
 * concrete binding for the sheet layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pedometer.stepcounter.caloriecounter.R;

public abstract class LanguageSheetBaseBinding extends ViewDataBinding {
    public final TextView cancelBtn;
    public final View divider;
    public final LinearLayout linearLayout;
    public final RecyclerView recyclerView;
    public final TextView saveBtn;
    public final TextView titleTv;

    /**
     * Order matters: textView is cancel, textView2 is save, textView3 is the title and view2 is
     * the divider. LanguageSheetBinding passes its slots to match this order.
     */
    public LanguageSheetBaseBinding(Object obj, View view, int localFieldCount, TextView textView, LinearLayout linearLayout, RecyclerView recyclerView, TextView textView2, TextView textView3, View view2) {
        super(obj, view, localFieldCount);
        this.cancelBtn = textView;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.saveBtn = textView2;
        this.titleTv = textView3;
        this.divider = view2;
    }

    public static LanguageSheetBaseBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LanguageSheetBaseBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflated without a parent and without attaching, so the caller places the root.
        return (LanguageSheetBaseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_bottom_sheet_language, null, false, obj);
    }
}
