/*
 * Hilt base Service that builds one ServiceComponentManager per instance on first use. In onCreate
 * it asks the generated component, cast to ServiceInjector, to inject this service as a
 * stepCounterService. Injection runs before super.onCreate and at most once per instance.
 */
package app.core;

import android.app.Service;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.base.architecture.io.manager.stepCounterService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

/**
 * Base class for Services that uses Hilt to inject Service fields.
 */
public abstract class GeneratedComponentService extends Service implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public volatile ServiceComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @NonNull
    public final ServiceComponentManager getComponentManager() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the second check inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so a second call to inject does nothing.
            injected = true;
            stepCounterService service = dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
            ((ServiceInjector) generatedComponent()).inject(service);
        }
    }


    @NonNull
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    @CallSuper
    public void onCreate() {
        inject();
        super.onCreate();
    }
}
