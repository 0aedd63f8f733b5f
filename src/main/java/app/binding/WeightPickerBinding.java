/*
 * Binds a weight-picker layout whose root is a ConstraintLayout. A static map gives each of
 * seventeen view ids an index, the short constructor has mapBindings fill an array by those
 * indices, and the long constructor casts each slot and passes it to WeightPickerBaseBinding. No
 * variables or observable fields exist, so setVariable and onFieldChange reject everything. The
 * dirty flags are the only state: construction marks the binding dirty and requests a rebind, and
 * executeBindings only clears them.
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

import com.base.architecture.io.ui.utilities_layouts.vertical_item_picker.NumberPicker;
import com.pedometer.stepcounter.caloriecounter.R;

public class WeightPickerBinding extends WeightPickerBaseBinding {

    // Maps layout view ids to their index in the bindings array
    public static final SparseIntArray viewIdToIndex;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Starts as -1 (all bits set), so hasPendingBindings() reports pending work until executeBindings() clears it. Any nonzero
     * value counts as dirty.
     */
    public long dirtyFlags = -1L;

    static {
        // Index 0 is kept for the root, so the mapped ids take 1 to 17, with the two NumberPicker
        // views at 12 and 16.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.backBtn, 1);
        viewIdToIndex.put(R.id.cross_btn, 2);
        viewIdToIndex.put(R.id.imageView6, 3);
        viewIdToIndex.put(R.id.textView18, 4);
        viewIdToIndex.put(R.id.textView19, 5);
        viewIdToIndex.put(R.id.constraintLayout3, 6);
        viewIdToIndex.put(R.id.unit_layout, 7);
        viewIdToIndex.put(R.id.kg_btn, 8);
        viewIdToIndex.put(R.id.lbs_btn, 9);
        viewIdToIndex.put(R.id.left_picker, 10);
        viewIdToIndex.put(R.id.view2, 11);
        viewIdToIndex.put(R.id.numberPicker1, 12);
        viewIdToIndex.put(R.id.center_view, 13);
        viewIdToIndex.put(R.id.right_picker, 14);
        viewIdToIndex.put(R.id.view3, 15);
        viewIdToIndex.put(R.id.numberPicker2, 16);
        viewIdToIndex.put(R.id.nextBtn, 17);
    }

    public WeightPickerBinding(DataBindingComponent bindingComponent,
                               @NonNull final View root) {
        // The 18 slots are the root plus seventeen mapped ids, and null means there are no include
        // layouts to map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, viewIdToIndex));
    }

    public WeightPickerBinding(DataBindingComponent bindingComponent, final View root,
                               final Object[] bindings) {
        // The base constructor's order differs from index order: bindings[13], center_view, is
        // passed second as a ConstraintLayout. Any cast that does not match the inflated view's
        // class throws ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[6], (TextView) bindings[2], (ImageView) bindings[3], (TextView) bindings[8], (TextView) bindings[9], (ConstraintLayout) bindings[10], (TextView) bindings[17], (NumberPicker) bindings[12], (NumberPicker) bindings[16], (ConstraintLayout) bindings[14], (TextView) bindings[4], (TextView) bindings[5], (LinearLayout) bindings[7], (View) bindings[11], (View) bindings[15]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first rebind is requested during construction, so the binding reports pending work
        // before any caller sets anything.
        markDirtyAndRebind();
    }

    @Override
    public void executeBindings() {
        // Nothing in the layout is bound, so the only effect of an execution is clearing the flags
        // that hasPendingBindings() reads.
        synchronized(this) {
            dirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces any earlier bits with bit 0 only. requestRebind() is called after the lock is released.
     */
    public void markDirtyAndRebind() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        markDirtyAndRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
