/*
 * Wires Dagger Hilt injection into OnboardingActivity. The constructor registers a listener that
 * calls inject() once the activity's context becomes available. inject() takes the activity
 * component from the ActivityComponentManager, which is built on first use, casts it to
 * OnboardingActivityInjector and injects the activity. The injected flag limits this to one run
 * per instance. The default ViewModel factory is routed through Hilt so this activity's ViewModels
 * can receive injected dependencies.
 */
package com.base.architecture.io.ui.activity;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.di.BaseViewModel;

import com.base.architecture.io.baseclasses.BaseActivity;

import injection.OnboardingActivityInjector;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_OnboardingActivity<T extends ViewDataBinding, V extends BaseViewModel> extends BaseActivity<T, V> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the unlocked first null check in getComponentManager sees a manager fully
     * published by another thread.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_OnboardingActivity() {
        // Registering in the constructor puts the listener in place before onCreate dispatches the
        // context, so injected fields are already set when the subclass's super.onCreate returns.
        registerInjectCallback();
    }


    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    public final void registerInjectCallback() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public void inject() {
        if (!injected) {
            // Set before the injector call, so a second context dispatch or a direct call to
            // inject() does nothing.
            injected = true;
            ((OnboardingActivityInjector) generatedComponent()).injectOnboardingActivity((OnboardingActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Lazily creates the component manager, using double-checked locking.
     *
     * @return the component manager.
     */
    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

}
