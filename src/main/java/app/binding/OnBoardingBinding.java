/*
 * Binds the onboarding layout, whose two-slot array holds the tagged root ConstraintLayout at 0
 * and the navigation container, found by ID, at 1. The container goes to the base class and the
 * root is kept here. The dirty flag is set on construction or by invalidateAll and is cleared by
 * executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.pedometer.stepcounter.caloriecounter.R;

public class OnBoardingBinding extends OnBoardingBaseBinding {
    /**
     * Only one ID is mapped, to slot 1, which matches the size of 2 passed to mapBindings.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray viewsArray = new SparseIntArray();
        viewIds = viewsArray;
        viewsArray.put(R.id.onBoardingNavigationContainer, 1);
    }

    public OnBoardingBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 2, null, viewIds));
    }

    public OnBoardingBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 0, (FragmentContainerView) bindings[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // Clearing the root's tag removes the layout marker that mapBindings used to place it in
        // slot 0.
        constraintLayout.setTag((Object) null);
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

    /**
     * Returns false for every id because the layout declares no variables, so a caller learns that
     * nothing was set.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
