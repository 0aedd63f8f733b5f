/*
 * Base application class that builds the app component lazily through ApplicationComponentManager
 * and injects into itself from onCreate. The supplier builds the component from DaggerAppComponent
 * with this application as context. generatedComponent returns that component, and inject uses the
 * injected flag so injection runs at most once.
 */
package com.base.architecture.io.baseclasses;

import android.app.Application;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import app.di.MainApplicationInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MainApplication extends Application implements GeneratedComponentManager<Object> {
  public final ApplicationComponentManager componentManager =
          new ApplicationComponentManager(
              new ComponentSupplier() {
            @Override
            public Object get() {
              return DaggerAppComponent.builder()
                  .applicationContextModule(new ApplicationContextModule(Hilt_MainApplication.this))
                  .build();
            }
          });

  public final ApplicationComponentManager getComponentManager() {
    return componentManager;
  }

  public void inject() {
    // The flag is checked and set before injecting, so a second call does nothing.
    if (!injected) {
      injected = true;
      ((MainApplicationInjector) generatedComponent())
          .injectMainApplication((MainApplication) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public boolean injected = false;

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so subclass code placed after its own super.onCreate
    // call sees the injected members.
    inject();
    super.onCreate();
  }
}
