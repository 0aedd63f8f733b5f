package app.di;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.l0_2;

public abstract class BaseBottomSheetFragment extends com.google.android.material.bottomsheet.b_2 implements ra.b_2 {

    /**
     * The ContextWrapper for injected components;
     * created lazily on attach or on the first context request.
     */
    public ContextWrapper contextWrapper;

    public volatile dagger.hilt.android.internal.managers.g_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public LayoutInflater F0(Bundle savedInstance) {
        return LayoutInflater.from(dagger.hilt.android.internal.managers.g_2.c(super.F0(savedInstance), this));
    }

    @Override
    public final Object d() {
        return getComponentManager().d();
    }

    /**
     * Double-checked locking creates one component manager. volatile makes the unlocked first read
     * see a fully built instance.
     */
    public final dagger.hilt.android.internal.managers.g_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public dagger.hilt.android.internal.managers.g_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.g_2(this);
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Built once; later calls keep the first wrapper even if super.w() changes.
            contextWrapper = dagger.hilt.android.internal.managers.g_2.b(super.w(), this);
        }
    }

    /**
     * The injected flag makes repeated attach callbacks inject only once.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            FragmentInjector fragmentInjector = (FragmentInjector) d();
            BottomSheetFragment bottomSheetFragment = (BottomSheetFragment) ra.d_2.a(this);
            fragmentInjector.injectFragment(bottomSheetFragment);
        }
    }

    public void s0(Activity activity) {
        super.s0(activity);
        ContextWrapper wrapper = contextWrapper;
        // The wrapper is never rebuilt, so a re-attach must use the same activity that the
        // existing wrapper was built from.
        ra.c_2.d(
                wrapper == null || dagger.hilt.android.internal.managers.g_2.e(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        initContextWrapper();
        inject();
    }

    public void t0(Context context) {
        super.t0(context);
        initContextWrapper();
        inject();
    }

    /**
     * Returns null only when neither a base context nor a wrapper exists; otherwise it always
     * returns the wrapper.
     */
    public Context w() {
        if (super.w() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public l0_2.b_2 x() {
        return pa.a_2.b(this, super.x());
    }
}
