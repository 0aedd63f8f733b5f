/*
 * Binds the rating layout. mapBindings fills a three-slot array with the root FrameLayout at 0,
 * the heading at 1 and the rating bar at 2. The constructor passes these on in the base class's
 * order, rating view first. Dirty state lives in one long that invalidateAll sets to 1 and
 * executeBindings resets to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.ui.utilities_layouts.CustomRatingView;
import com.google.android.material.textview.MaterialTextView;
import com.pedometer.stepcounter.caloriecounter.R;

public class RatingBinding extends RatingBaseBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;
    public final FrameLayout rootLayout;

    static {
        SparseIntArray viewsArray = new SparseIntArray();
        viewIds = viewsArray;
        viewsArray.put(R.id.tv_ratings_heading, 1);
        viewIds.put(R.id.ratingBar, 2);
    }

    public RatingBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, null, viewIds));
    }

    public RatingBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Slots are swapped relative to the ID map order: bindings[2], mapped from R.id.ratingBar,
        // becomes ratingView, and bindings[1] becomes headingView.
        super(bindingComponent, rootView, 0, (CustomRatingView) bindings[2], (MaterialTextView) bindings[1]);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        frameLayout.setTag((Object) null);
        setRootTag(rootView);
        initializeBinding();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Sets the flag under the lock, then requests a rebind; the later pass runs executeBindings,
     * which clears the flag.
     */
    public void initializeBinding() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        initializeBinding();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
