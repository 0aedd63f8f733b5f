/*
 * Concrete binding for the height sheet layout, rooted in a FrameLayout. A static table gives each
 * of sixteen view ids a slot from 1 to 16. mapBindings fills a seventeen-slot array from the
 * inflated view, and the three-argument constructor casts those slots into the base fields. With
 * no layout variables or observed fields, rebinding only toggles mDirtyFlags: initialize sets it
 * to 1, and executeBindings clears it once requestRebind has it run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.ui.utilities_layouts.vertical_item_picker.NumberPicker;
import com.pedometer.stepcounter.caloriecounter.R;

public class HeightSheetBinding extends HeightSheetBaseBinding {
    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;
    public final FrameLayout rootFrame;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        // The field is assigned before the first put so later puts can go through sViewIds; both
        // names refer to the same map.
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.view, 1);
        sViewIds.put(R.id.textView4, 2);
        sViewIds.put(R.id.constraintLayout3, 3);
        sViewIds.put(R.id.unit_layout, 4);
        sViewIds.put(R.id.ft_btn, 5);
        sViewIds.put(R.id.cm_btn, 6);
        sViewIds.put(R.id.left_picker, 7);
        sViewIds.put(R.id.view2, 8);
        sViewIds.put(R.id.numberPicker1, 9);
        sViewIds.put(R.id.center_view, 10);
        sViewIds.put(R.id.right_picker, 11);
        sViewIds.put(R.id.view3, 12);
        sViewIds.put(R.id.numberPicker2, 13);
        sViewIds.put(R.id.linearLayout4, 14);
        sViewIds.put(R.id.cancelBtnHeight, 15);
        sViewIds.put(R.id.saveBtnHeight, 16);
    }

    public HeightSheetBinding(DataBindingComponent bindingComponent, View view) {
        // 17 is slot 0 for the root plus the sixteen mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, sViewIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return this.mDirtyFlags != 0;
        }
    }

    public void initialize() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public HeightSheetBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not table order. Slot 15
        // (cancelBtnHeight) comes first as cancelBtn, slot 16 (saveBtnHeight) becomes saveBtn, and
        // slots 1, 8 and 12 become view, view2 and view3.
        super(bindingComponent, view, 0, (TextView) bindings[15], (ConstraintLayout) bindings[10], (TextView) bindings[6], (ConstraintLayout) bindings[3], (TextView) bindings[5], (ConstraintLayout) bindings[7], (LinearLayout) bindings[14], (NumberPicker) bindings[9], (NumberPicker) bindings[13], (ConstraintLayout) bindings[11], (TextView) bindings[16], (TextView) bindings[2], (LinearLayout) bindings[4], (View) bindings[1], (View) bindings[8], (View) bindings[12]);
        this.mDirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootFrame = frameLayout;
        // Clears the root's tag before setRootTag attaches this binding to view.
        frameLayout.setTag(null);
        setRootTag(view);
        initialize();
    }

    @Override
    public void invalidateAll() {
        initialize();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
