package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.ui.utilities_layouts.vertical_item_picker.NumberPicker;
import com.pedometer.stepcounter.caloriecounter.R;

public class EditGoalBinding extends EditGoalBottomSheetBinding {

    /**
     * Seven ids fill slots 1 to 7. Slot 0 is the FrameLayout root.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.view, 1);
        VIEW_IDS.put(R.id.textView4, 2);
        VIEW_IDS.put(R.id.view2, 3);
        VIEW_IDS.put(R.id.item_picker_layout, 4);
        VIEW_IDS.put(R.id.linearLayout4, 5);
        VIEW_IDS.put(R.id.cancelBtnEditGoal, 6);
        VIEW_IDS.put(R.id.saveBtnEditGoal, 7);
    }

    @NonNull
    public final FrameLayout rootLayout;

    public long dirtyFlags = -1L;

    public EditGoalBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the seven ids plus the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    public EditGoalBinding(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slots are passed in the base's declaration order: 2, 4, 5, 6, 7, 1, 3. Each cast has to
        // match the view class in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0,
                (TextView) bindings[2],
                (NumberPicker) bindings[4],
                (LinearLayout) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (View) bindings[1],
                (View) bindings[3]);

        rootLayout = (FrameLayout) bindings[0];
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
     * Replaces the flags with the single bit 1 rather than OR-ing it in. requestRebind() runs after the lock
     * is released.
     */
    public void markDirtyAndRebind() {
        synchronized (this) {
            dirtyFlags = 1L;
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
