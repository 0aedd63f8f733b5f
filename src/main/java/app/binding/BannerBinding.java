/*
 * Binds the banner layout. mapBindings walks the inflated tree and fills a seven-slot array: slots
 * 0–2 come from binding tags in the layout, and slots 3–6 come from the view IDs in viewIds. The
 * constructor spreads those slots into the base fields and its own, then marks itself dirty. The
 * layout has no variables or observed fields, so a rebind only clears dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pedometer.stepcounter.caloriecounter.R;

public class BannerBinding extends BannerBaseBinding {
    /**
     * Each mapped index must be below the array size of 7 passed to mapBindings and must match the
     * index the constructor reads, or views land in the wrong field.
     */
    public static final SparseIntArray viewIds;
    public final LinearLayout bannerLayout;
    public final IncludedViewsBinding included;
    /**
     * Has every bit set until the constructor's call to initializeBinding narrows it to 1.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray viewsArray = new SparseIntArray();
        viewIds = viewsArray;
        viewsArray.put(R.id.fragmentContainerView, 3);
        viewIds.put(R.id.banner_container_layout, 4);
        viewIds.put(R.id.shimmerBanner, 5);
        viewIds.put(R.id.banner_container, 6);
    }

    public BannerBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 7, null, viewIds));
    }

    public BannerBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Slots are not in parameter order: 6 goes to bannerContainer, 4 to bannerContainerLayout,
        // 3 to fragmentContainer and 5 to shimmerBanner; a view of another class fails its cast
        // here.
        super(bindingComponent, rootView, 0, (FrameLayout) bindings[6], (ConstraintLayout) bindings[4], (FragmentContainerView) bindings[3], (ShimmerFrameLayout) bindings[5]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        this.bannerLayout = linearLayout;
        linearLayout.setTag((Object) null);
        // The included layout may be absent from the tree, leaving included null; when it is
        // present, bind throws if either of its two child views is missing.
        this.included = bindings[2] != null ? IncludedViewsBinding.bind((View) bindings[2]) : null;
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
     * Marks the binding dirty and asks the framework to schedule a pass; hasPendingBindings stays
     * true until executeBindings resets the flag.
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
