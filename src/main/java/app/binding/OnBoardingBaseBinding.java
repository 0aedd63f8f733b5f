/*
 * Abstract binding holding one FragmentContainerView, which is passed after the standard root
 * arguments and stored unchanged.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Holds the onboarding layout's navigation container.
 */
public abstract class OnBoardingBaseBinding extends ViewDataBinding {
    public final FragmentContainerView onBoardingNavigationContainer;

    public OnBoardingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView onBoardingNavigationContainer) {
        // super comes first; ViewDataBinding keeps the root and sizes its observed-field tracking
        // from the count.
        super(_bindingComponent, _root, _localFieldCount);
        this.onBoardingNavigationContainer = onBoardingNavigationContainer;
    }
}
