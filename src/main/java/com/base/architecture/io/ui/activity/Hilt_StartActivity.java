package com.base.architecture.io.ui.activity;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.l0_2;

import app.di.BaseViewModel;

import com.base.architecture.io.baseclasses.BaseActivity;

import injection.StartActivityInjector;

import ra.b_2;

/**
 * Injection base for StartActivity; the cast in inject() ties it to StartActivityInjector.
 */
public abstract class Hilt_StartActivity<T extends ViewDataBinding,V extends BaseViewModel> extends BaseActivity<T,V> implements b_2 {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_StartActivity() {
        // Every constructor path registers the callback that later calls inject().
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
        // Runs the injector at most once per instance. The flag is set before the call, so an
        // exception does not cause a retry.
        if (!injected) {
            injected = true;
            ((StartActivityInjector) d()).injectStartActivity((StartActivity) ra.d_2.a(this));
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
                // Only the first thread to take the lock creates the manager; later callers get
                // the same instance.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

}
