package app.core;

import com.base.architecture.io.manager.stepCounterService;

/** Injector for {@link stepCounterService}. */
public interface ServiceInjector{
    /**
     * Called once per service instance from GeneratedComponentService.inject, before
     * super.onCreate.
     */
    void inject(stepCounterService service);
}
