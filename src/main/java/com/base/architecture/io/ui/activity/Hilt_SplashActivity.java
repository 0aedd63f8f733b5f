package com.base.architecture.io.ui.activity;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.l0_2;

import app.di.BaseViewModel;

import com.base.architecture.io.baseclasses.BaseActivity;

import injection.SplashActivityInjector;

import ra.b_2;

/**
 * Same wiring as the other activity bases, here injecting SplashActivity through
 * SplashActivityInjector.
 */
public abstract class Hilt_SplashActivity<T extends ViewDataBinding,V extends BaseViewModel> extends BaseActivity<T,V> implements b_2 {

    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_SplashActivity() {
        // Registered during construction, so the inject callback is in place for the life of the
        // instance.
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
        // The flag is set first, so repeated callbacks or a throwing injector never lead to a
        // second injection.
        if (!injected) {
            injected = true;
            ((SplashActivityInjector) d()).injectSplashActivity((SplashActivity) ra.d_2.a(this));
        }
    }

    @Override
    public l0_2.b_2 F() {
        return pa.a_2.a(this, super.F());
    }

    // Lazily creates the component manager, using double-checked locking.
    public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Re-checked inside the lock; the volatile field makes the manager created here
                // visible to other threads.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
