/*
 * Builds the gender picker's binding from a ten-slot array. mapBindings puts the root
 * ConstraintLayout at slot 0 and the nine ids of VIEW_IDS at slots 1–9, and the constructor passes
 * those nine views to GenderPickerBaseBinding. The layout binds no variables, so dirtyFlags is the
 * only state: construction sets it and schedules a rebind, and executeBindings just clears it.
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

import com.pedometer.stepcounter.caloriecounter.R;

public class GenderPickerBinding extends GenderPickerBaseBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.imageView6, 1);
        VIEW_IDS.put(R.id.cross_btn, 2);
        VIEW_IDS.put(R.id.textView18, 3);
        VIEW_IDS.put(R.id.textView19, 4);
        VIEW_IDS.put(R.id.female_card, 5);
        VIEW_IDS.put(R.id.female_Tv, 6);
        VIEW_IDS.put(R.id.male_card, 7);
        VIEW_IDS.put(R.id.male_Tv, 8);
        VIEW_IDS.put(R.id.nextBtn, 9);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Initialised to -1L before the constructor body runs. markDirtyAndRebind then sets it to 1,
     * and only executeBindings() brings it to 0.
     */
    public long dirtyFlags = -1L;

    public GenderPickerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the highest slot, 9, plus one for the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }

    public GenderPickerBinding(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Order follows the base parameters, not the slots: cross_btn (2) becomes crossButton,
        // imageView6 (1) headerIcon, textView18 and textView19 (3, 4) the two title lines, and
        // nextBtn (9) nextButton.
        super(bindingComponent, root, 0,
                (TextView) bindings[2],
                (LinearLayout) bindings[5],
                (TextView) bindings[6],
                (ImageView) bindings[1],
                (LinearLayout) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[3],
                (TextView) bindings[4]);

        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then stores this binding on root so
        // DataBindingUtil.getBinding(root) can return it.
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
