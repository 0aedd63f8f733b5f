/*
 * Binds the weight sheet layout's views to typed fields and tracks whether a rebind is pending.
 * The two-argument constructor has mapBindings walk the view tree into a seven-slot array keyed by
 * sViewIds, and the three-argument constructor casts each slot into its field. The layout binds no
 * variables and observes no fields, so the dirty flag is the only state: initialize sets it and
 * requests a rebind, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.ui.utilities_layouts.vertical_item_picker.NumberPicker;
import com.pedometer.stepcounter.caloriecounter.R;

/**
 * Binds layout_bottom_sheet_weight: the kg/lbs unit toggle, the whole and decimal pickers, and
 * the cancel/save buttons. One concrete class serves both BottomSheetWeight (through inflate) and
 * the layout mapper (through the two-argument constructor).
 */
public class WeightSheetBinding extends ViewDataBinding {
    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;
    public final FrameLayout rootFrame;
    public final TextView kgBtnBs;
    public final TextView lbsBtnBs;
    public final NumberPicker weightPicker;
    public final NumberPicker decimalPicker;
    public final TextView cancelBtn;
    public final TextView saveBtn;

    static {
        // Slots 1 to 6 of the bindings array; slot 0 is read as the root frame in the constructor,
        // so no id maps to it.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.kg_btn_bs, 1);
        sViewIds.put(R.id.lbs_btn_bs, 2);
        sViewIds.put(R.id.numberPicker1, 3);
        sViewIds.put(R.id.numberPicker2, 4);
        sViewIds.put(R.id.cancelBtnWeight, 5);
        sViewIds.put(R.id.saveBtnWeight, 6);
    }

    public WeightSheetBinding(DataBindingComponent bindingComponent, View view) {
        // Seven slots: the root frame at 0 plus the six mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewIds));
    }

    public WeightSheetBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.kgBtnBs = (TextView) bindings[1];
        this.lbsBtnBs = (TextView) bindings[2];
        this.weightPicker = (NumberPicker) bindings[3];
        this.decimalPicker = (NumberPicker) bindings[4];
        this.cancelBtn = (TextView) bindings[5];
        this.saveBtn = (TextView) bindings[6];
        // All bits set marks everything dirty until initialize, run last, narrows it to 1.
        this.mDirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootFrame = frameLayout;
        frameLayout.setTag(null);
        setRootTag(view);
        // Runs after every field is assigned, so the rebind it requests never meets an unset view.
        initialize();
    }

    public static WeightSheetBinding inflate(LayoutInflater layoutInflater) {
        return (WeightSheetBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_bottom_sheet_weight, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only clears the flag, and hasPendingBindings then
            // returns false.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public void initialize() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        initialize();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
