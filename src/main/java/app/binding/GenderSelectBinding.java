/*
 * Binds a gender-selection layout whose root is a FrameLayout. A static map gives each view id an
 * index, the short constructor has the data binding library's mapBindings fill an array by those
 * indices, and the long constructor hands the views to GenderSheetBaseBinding by index. The layout
 * declares no variables or observable fields, so the dirty flags are the only state. They start
 * fully set, executeBindings clears them without touching any view, and invalidateAll sets them
 * again and asks for a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.pedometer.stepcounter.caloriecounter.R;

public class GenderSelectBinding extends GenderSheetBaseBinding {

    // Maps layout view ids to their index in the bindings array
    public static final SparseIntArray viewIdToIndex;

    @NonNull
    public final FrameLayout rootLayout;

    /**
     * Starts as -1 (all bits set), so hasPendingBindings() reports dirty until executeBindings() clears it.
     */
    public long dirtyFlags = -1L;

    static {
        // Index 0 is kept for the root view, so the mapped ids take indices 1 to 10.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.view, 1);
        viewIdToIndex.put(R.id.textView4, 2);
        viewIdToIndex.put(R.id.linearLayoutCompat, 3);
        viewIdToIndex.put(R.id.female_card, 4);
        viewIdToIndex.put(R.id.female_Tv, 5);
        viewIdToIndex.put(R.id.male_card, 6);
        viewIdToIndex.put(R.id.male_Tv, 7);
        viewIdToIndex.put(R.id.linearLayout4, 8);
        viewIdToIndex.put(R.id.cancelBtnGender, 9);
        viewIdToIndex.put(R.id.saveBtnGenderScreen, 10);
    }

    public GenderSelectBinding(DataBindingComponent bindingComponent,
                               @NonNull final View root) {
        // The array size 11 is the root plus the ten mapped ids, and the null argument means there
        // are no include layouts to map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIdToIndex));
    }

    public GenderSelectBinding(DataBindingComponent bindingComponent, final View root,
                               final Object[] bindings) {
        // Arguments follow the base constructor's order, not index order: bindings[9], which the
        // map gives to cancelBtnGender, comes first as a TextView. A cast that does not match the
        // inflated view's class throws ClassCastException here.
        super(bindingComponent, root, 0, (TextView) bindings[9], (LinearLayout) bindings[4], (TextView) bindings[5], (LinearLayout) bindings[8], (LinearLayoutCompat) bindings[3], (LinearLayout) bindings[6], (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[2], (View) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        markDirtyAndRebind();
    }

    @Override
    public void executeBindings() {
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
     * Overwrites the flags with bit 0 alone rather than adding to them. requestRebind() runs outside the lock.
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
