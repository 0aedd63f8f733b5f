/*
 * Adds Dagger Hilt injection to StartActivity. Construction registers a listener that runs
 * inject() when the activity's context becomes available. inject() lazily obtains the
 * ActivityComponentManager, takes its component as a StartActivityInjector and injects this
 * activity cast to StartActivity. The injected flag allows one injection per instance. The default
 * ViewModel factory is replaced by Hilt's activity factory.
 */
package com.base.architecture.io.ui.activity;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.di.BaseViewModel;

import com.base.architecture.io.baseclasses.BaseActivity;

import injection.StartActivityInjector;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_StartActivity<T extends ViewDataBinding,V extends BaseViewModel> extends BaseActivity<T,V> implements GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_StartActivity() {
        registerInjectCallback();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Within this class only getComponentManager calls this, under the lock and only while no
     * manager exists, so each instance builds one manager.
     */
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
            injected = true;
            ((StartActivityInjector) generatedComponent()).injectStartActivity((StartActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
                // Rechecked inside the lock because another thread may have created the manager
                // between the first check and acquiring the lock.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

}
