/*
 * Binds a small item layout. Two ids map to slots 1 and 2, and mapBindings fills a three-slot
 * array. The constructor passes the TextView and the View up to SimpleBaseBinding and keeps the
 * root FrameLayout. The binding reports pending work from construction until executeBindings
 * clears the mask, and it has no variables or observed fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.pedometer.stepcounter.caloriecounter.R;

public class ItemFrameBinding extends SimpleBaseBinding {
    
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 is cast to a plain View and slot 2 to a TextView. The base constructor receives
        // them in the order 2 then 1, so changing these numbers means changing that argument list
        // too.
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.textView4, 2);
    }
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.FrameLayout frameLayout;

    public ItemFrameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    public ItemFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
