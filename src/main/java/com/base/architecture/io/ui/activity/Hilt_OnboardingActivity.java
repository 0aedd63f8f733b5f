package com.base.architecture.io.ui.activity;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.l0_2;

import app.di.BaseViewModel;

import com.base.architecture.io.baseclasses.BaseActivity;

import injection.OnboardingActivityInjector;

import ra.b_2;

/**
 * Base for OnboardingActivity that wires dependency injection through a per-instance component
 * manager and an inject callback.
 */
public abstract class Hilt_OnboardingActivity<T extends ViewDataBinding, V extends BaseViewModel> extends BaseActivity<T, V> implements b_2 {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_OnboardingActivity() {
        // Registering in the constructor means every instance gets the callback, whichever way it
        // is created.
        registerInjectCallback();
    }


    @Override
    public final Object d() {
        return getComponentManager().d();
    }

    public dagger.hilt.android.internal.managers.a_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.a_2(this);
    }

    public final void registerInjectCallback() {
        C(new c.b_2() {
            @Override
            public void a(Context context) {
                inject();
            }
        });
    }

    public void inject() {
        // The flag keeps injection to at most once per instance. It is set before the injector
        // call, so a failed injection is not retried.
        if (!injected) {
            injected = true;
            ((OnboardingActivityInjector) d()).injectOnboardingActivity((OnboardingActivity) ra.d_2.a(this));
        }
    }

    @Override
    public l0_2.b_2 F() {
        return pa.a_2.a(this, super.F());
    }

    /**
     * Lazily creates the component manager, using double-checked locking.
     *
     * @return the component manager.
     */
    public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second check under the lock stops two threads that both saw null from
                // creating two managers.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

}
