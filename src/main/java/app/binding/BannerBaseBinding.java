/*
 * Holds four banner views handed in by a subclass in final public fields, so callers reach them
 * directly instead of searching the view tree; the class itself does no binding work.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class BannerBaseBinding extends ViewDataBinding {
    public final FrameLayout bannerContainer;
    public final ConstraintLayout bannerContainerLayout;
    public final FragmentContainerView fragmentContainer;
    public final ShimmerFrameLayout shimmerBanner;

    /**
     * Passes the component, root and local field count to ViewDataBinding, then stores each view;
     * nothing is null-checked, so a view passed as null stays null in its field.
     */
    public BannerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, ConstraintLayout constraintLayout, FragmentContainerView fragmentContainerView, ShimmerFrameLayout shimmerFrameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerContainer = frameLayout;
        this.bannerContainerLayout = constraintLayout;
        this.fragmentContainer = fragmentContainerView;
        this.shimmerBanner = shimmerFrameLayout;
    }
}
