/*
 * Static provider that builds a MainDataRepository through AppModule and throws if the result is
 * null.
 */
package app.di;

import com.base.architecture.io.baseclasses.MainApplication;

import maindata.MainDataRepository;

public final class MainDataFactory {

  public static MainDataRepository provideMainData(AppModule instance, MainApplication context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideMainData(context));
  }
}
