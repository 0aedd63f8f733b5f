/*
 * Connects SplashActivity to Dagger Hilt. A context-available listener added in the constructor
 * triggers inject(). inject() fetches the activity component from the ActivityComponentManager,
 * which is created on first use, casts it to SplashActivityInjector and injects the activity. The
 * injected flag tracks this so it happens once. ViewModel creation goes through Hilt's activity
 * factory, which wraps the factory the base class would otherwise supply.
 */
package com.base.architecture.io.ui.activity;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.di.BaseViewModel;

import com.base.architecture.io.baseclasses.BaseActivity;

import injection.SplashActivityInjector;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_SplashActivity<T extends ViewDataBinding,V extends BaseViewModel> extends BaseActivity<T,V> implements GeneratedComponentManager<Object> {

    /**
     * Stays null until getComponentManager first runs; volatile pairs with componentManagerLock
     * for the double-checked creation.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_SplashActivity() {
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
            // The flag flips before injecting, which turns later calls from the listener or
            // elsewhere into no-ops.
            injected = true;
            ((SplashActivityInjector) generatedComponent()).injectSplashActivity((SplashActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory handles ViewModels it can inject, and the super factory stays as the
        // fallback for the rest.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component manager, using double-checked locking.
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
