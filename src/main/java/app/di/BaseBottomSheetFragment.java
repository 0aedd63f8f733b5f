/*
 * Base for bottom sheet dialog fragments wired to Hilt: on attach it wraps the host context with
 * FragmentComponentManager, then injects the fragment once through the component's
 * FragmentInjector. The component manager is created lazily under a lock. getContext and the
 * layout inflater hand out the wrapped context, and the default ViewModel factory is routed
 * through Hilt's fragment factories.
 */
package app.di;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseBottomSheetFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements GeneratedComponentManager<Object> {

    /**
     * The ContextWrapper for injected components;
     * created lazily on attach or on the first context request.
     */
    public ContextWrapper contextWrapper;

    /**
     * volatile so a thread that sees the field set by the double-checked locking in
     * getComponentManager also sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before injecting, so a later attach skips injection.
     */
    public boolean injected = false;

    public LayoutInflater onGetLayoutInflater(Bundle savedInstance) {
        // The inflater is built on the wrapped context, so views inflated here see the
        // component-bearing context rather than the plain host one.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstance), this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Built once; later calls keep the first wrapper even if super.getContext() changes.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void inject() {
        if (!injected) {
            injected = true;
            FragmentInjector fragmentInjector = (FragmentInjector) generatedComponent();
            // The cast assumes this object is a BottomSheetFragment; any other subclass fails here
            // with ClassCastException.
            BottomSheetFragment bottomSheetFragment = (BottomSheetFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
            fragmentInjector.injectFragment(bottomSheetFragment);
        }
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Rejects a re-attach to an activity other than the one the existing wrapper belongs to; a
        // first attach passes because the wrapper is still null.
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        initContextWrapper();
        inject();
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    public Context getContext() {
        // Before attach both are null, so null is returned instead of building a wrapper around no
        // context.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
