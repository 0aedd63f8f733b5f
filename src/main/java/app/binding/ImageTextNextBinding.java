/*
 * Binds a layout with ids imageView6, cross_btn, textView18, textView19, v1, v2 and nextBtn,
 * passing them to SummaryBaseBinding and keeping the root ConstraintLayout as rootLayout.
 * GenderPickerBinding uses the same ids for five of these but with different slots (nextBtn is 7
 * here and 9 there), so the two VIEW_IDS tables cannot be exchanged.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pedometer.stepcounter.caloriecounter.R;

public class ImageTextNextBinding extends SummaryBaseBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.imageView6, 1);
        VIEW_IDS.put(R.id.cross_btn, 2);
        VIEW_IDS.put(R.id.textView18, 3);
        VIEW_IDS.put(R.id.textView19, 4);
        VIEW_IDS.put(R.id.v1, 5);
        VIEW_IDS.put(R.id.v2, 6);
        VIEW_IDS.put(R.id.nextBtn, 7);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public ImageTextNextBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers slot 0 for the root plus the highest mapped slot, 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    public ImageTextNextBinding(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slots go to the base in the order 2, 1, 7, 3, 4, 5, 6. v1 and v2 (5, 6) are cast only to
        // View, so any view class is accepted for them.
        super(bindingComponent, root, 0,
                (TextView) bindings[2],
                (ImageView) bindings[1],
                (TextView) bindings[7],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (View) bindings[5],
                (View) bindings[6]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 1 and schedules executeBindings(), which clears it; there is
        // nothing else to bind.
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
