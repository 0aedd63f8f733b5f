/*
 * Binds the unit picker. mapBindings fills an eighteen-slot array with the root at slot 0 and the
 * seventeen ids of VIEW_IDS at slots 1–17, and the constructor reorders those slots into
 * UnitPickerBaseBinding's alphabetical parameter list. The root ConstraintLayout is also kept as
 * rootLayout. With no variables bound, dirtyFlags is the only state, set on construction and
 * cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.ui.utilities_layouts.vertical_item_picker.NumberPicker;
import com.pedometer.stepcounter.caloriecounter.R;

public class UnitPickerBinding extends UnitPickerBaseBinding {

    /**
     * Each id's number is the array slot that mapBindings stores its view in; numbers must stay
     * unique and below 18.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.backBtn, 1);
        VIEW_IDS.put(R.id.cross_btn, 2);
        VIEW_IDS.put(R.id.imageView6, 3);
        VIEW_IDS.put(R.id.textView18, 4);
        VIEW_IDS.put(R.id.textView19, 5);
        VIEW_IDS.put(R.id.constraintLayout3, 6);
        VIEW_IDS.put(R.id.unit_layout, 7);
        VIEW_IDS.put(R.id.ft_btn, 8);
        VIEW_IDS.put(R.id.cm_btn, 9);
        VIEW_IDS.put(R.id.left_picker, 10);
        VIEW_IDS.put(R.id.view2, 11);
        VIEW_IDS.put(R.id.numberPicker1, 12);
        VIEW_IDS.put(R.id.center_view, 13);
        VIEW_IDS.put(R.id.right_picker, 14);
        VIEW_IDS.put(R.id.view3, 15);
        VIEW_IDS.put(R.id.numberPicker2, 16);
        VIEW_IDS.put(R.id.nextBtn, 17);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public UnitPickerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the seventeen mapped ids plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, VIEW_IDS));
    }

    public UnitPickerBinding(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Example of the reordering: backBtn takes slot 1, centerView slot 13, cmBtn slot 9 and
        // ftBtn slot 8, so the arguments jump around rather than counting up.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (ConstraintLayout) bindings[13],
                (TextView) bindings[9],
                (ConstraintLayout) bindings[6],
                (TextView) bindings[2],
                (TextView) bindings[8],
                (ImageView) bindings[3],
                (ConstraintLayout) bindings[10],
                (TextView) bindings[17],
                (NumberPicker) bindings[12],
                (NumberPicker) bindings[16],
                (ConstraintLayout) bindings[14],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (LinearLayout) bindings[7],
                (View) bindings[11],
                (View) bindings[15]);

        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then stores this binding on root for
        // DataBindingUtil.getBinding(root).
        rootLayout.setTag(null);
        setRootTag(root);
        markDirtyAndRebind();
    }

    // The layout has no bound variables, so only the dirty flags are cleared.
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * Sets one bit and discards any others. requestRebind() is called outside the synchronized block.
     */
    public void markDirtyAndRebind() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Resets to the same single bit as construction, so hasPendingBindings() returns true until
     * the next executeBindings().
     */
    @Override
    public void invalidateAll() {
        markDirtyAndRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * localFieldCount is 0, so no field is observed and there is never a change to report.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
