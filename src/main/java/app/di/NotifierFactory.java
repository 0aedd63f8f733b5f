package app.di;

import android.app.Application;

import app.core.PreferencesManager;

public final class NotifierFactory {

  /**
   * Delegates to AppModule.providePreferencesManager; instance must not be null.
   */
  public static PreferencesManager providePreferencesManager(AppModule instance, Application context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePreferencesManager(context));
  }
}
