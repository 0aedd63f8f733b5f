/*
 * Concrete binding for a layout with a done button, heading text and RecyclerView under a
 * FrameLayout root. Ids are mapped to slots 1 to 3, mapBindings fills a four-slot array, and the
 * constructor passes those slots to the base fields. Since the layout has no variables,
 * executeBindings only clears the dirty flag that initialize set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pedometer.stepcounter.caloriecounter.R;

public class RecyclerHeadingBinding extends RecyclerHeadingBaseBinding {
    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;
    public final FrameLayout rootFrame;

    static {
        final SparseIntArray viewIds = new SparseIntArray();
        (sViewIds = viewIds).put( R.id.iv_done, 1);
        RecyclerHeadingBinding.sViewIds.put( R.id.tv_heading, 2);
        RecyclerHeadingBinding.sViewIds.put( R.id.rv, 3);
    }

    public RecyclerHeadingBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewIds));
    }

    public RecyclerHeadingBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The heading text at slot 2 is stored in the base's subtitleTv field; slot 1 becomes
        // doneBtn and slot 3 the RecyclerView.
        super(bindingComponent, view, 0, (TextView) array[1], (RecyclerView) array[3], (TextView) array[2]);
        this.mDirtyFlags = -1L;
        (this.rootFrame = (FrameLayout)array[0]).setTag(null);
        this.setRootTag(view);
        this.initialize();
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
            // Stays true after construction until the scheduled executeBindings runs.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observed fields are registered with the base.
        return false;
    }
}
