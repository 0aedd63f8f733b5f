/*
 * Concrete binding for the reminder layout with a ConstraintLayout root. Eight ids are assigned
 * slots 1 to 8, and mapBindings collects the views into a nine-slot array. The constructor hands
 * them to the base fields in that class's parameter order. No variables or observed fields exist,
 * so the only binding state is mDirtyFlags, set by initialize and cleared when executeBindings
 * runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pedometer.stepcounter.caloriecounter.R;

public class ReminderBinding extends ReminderBaseBinding {
    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.back_btn_reminder, 1);
        sViewIds.put(R.id.skip_btn_reminder, 2);
        sViewIds.put(R.id.reminder_bg_iv, 3);
        sViewIds.put(R.id.setReminderTv, 4);
        sViewIds.put(R.id.setReminderDesc, 5);
        sViewIds.put(R.id.switchCompat, 6);
        sViewIds.put(R.id.nextBtnReminder, 7);
        sViewIds.put(R.id.textView15, 8);
    }

    public ReminderBinding(DataBindingComponent bindingComponent, View view) {
        // 9 is the root slot plus the eight mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewIds));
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
            return this.mDirtyFlags != 0;
        }
    }

    public void initialize() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public ReminderBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are not passed in id order: slot 7 (nextBtnReminder) becomes nextBtn, slot 5 the
        // description, slot 4 the title and slot 8 (textView15) the footer.
        super(bindingComponent, view, 0, (ImageView) bindings[1], (TextView) bindings[7], (ImageView) bindings[3], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[2], (SwitchCompat) bindings[6], (TextView) bindings[8]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        initialize();
    }

    @Override
    public void invalidateAll() {
        initialize();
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
