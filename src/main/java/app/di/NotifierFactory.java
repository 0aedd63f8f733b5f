package app.di;

import android.app.Application;

import app.core.PreferencesManager;

public final class NotifierFactory implements ta.a_2 {

  /**
   * Delegates to AppModule.provideNotifier; instance must not be null.
   */
  public static PreferencesManager get(AppModule instance, Application context) {
    return sa.b_2.c(instance.provideNotifier(context));
  }
}
