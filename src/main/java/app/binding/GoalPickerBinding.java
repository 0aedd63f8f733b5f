/*
 * Concrete binding for the goal picker layout. The static id table tells mapBindings where each
 * view with an id belongs in a ten-slot array. The three-argument constructor hands those slots to
 * the base fields and takes slot 0 as the root. The layout has no variables or observed fields, so
 * binding work is only a dirty flag: initialize sets it, requestRebind schedules executeBindings,
 * and executeBindings resets it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.ui.utilities_layouts.vertical_item_picker.NumberPicker;
import com.pedometer.stepcounter.caloriecounter.R;

public class GoalPickerBinding extends GoalPickerBaseBinding {
    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        final SparseIntArray viewIds = new SparseIntArray();
        (sViewIds = viewIds).put( R.id.skipBtnSetgoal, 1);
        GoalPickerBinding.sViewIds.put( R.id.imageView2, 2);
        GoalPickerBinding.sViewIds.put( R.id.textView11, 3);
        GoalPickerBinding.sViewIds.put( R.id.textView13, 4);
        GoalPickerBinding.sViewIds.put( R.id.item_picker_layout, 5);
        GoalPickerBinding.sViewIds.put( R.id.view2, 6);
        GoalPickerBinding.sViewIds.put( R.id.item_picker_setgoal, 7);
        GoalPickerBinding.sViewIds.put( R.id.nextBtnsetGoal, 8);
        GoalPickerBinding.sViewIds.put( R.id.backBtn, 9);
    }

    public GoalPickerBinding(final DataBindingComponent bindingComponent, final View view) {
        // The size 10 is one root slot plus the nine ids in sViewIds, so adding a view id means
        // raising this count as well.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, GoalPickerBinding.sViewIds));
    }

    public GoalPickerBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Casts follow the id table: slot 9 is backBtn, slot 1 the skip button, slot 7 the picker
        // and slot 6 the divider. An index changed in the table must be changed here too.
        super(bindingComponent, view, 0, (ImageView) array[9], (ImageView)array[2], (ConstraintLayout)array[5], (NumberPicker) array[7], (TextView) array[8], (TextView) array[1], (TextView) array[3], (TextView) array[4], (View) array[6]);
        // -1 marks everything dirty until initialize, at the end of the constructor, sets it to 1.
        this.mDirtyFlags = -1L;
        (this.rootLayout = (ConstraintLayout) array[0]).setTag(null);
        this.setRootTag(view);
        this.initialize();
    }

    @Override
    public void executeBindings() {
        // Guarded by the same lock as hasPendingBindings, so a pending check reads the value
        // written here.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void initialize() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public void invalidateAll() {
        initialize();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
