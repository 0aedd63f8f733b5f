/*
 * Static provider that returns AppModule's cast of the context to MainApplication, throwing if the
 * module yields null.
 */
package app.di;

import android.content.Context;

import com.base.architecture.io.baseclasses.MainApplication;

public final class MainApplicationFactory {

  public static MainApplication provideMainApplication(AppModule instance, Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideMainApplication(context));
  }
}
