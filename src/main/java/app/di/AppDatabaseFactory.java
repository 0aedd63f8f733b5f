/*
 * Static provider that asks an AppModule for the AppDatabase and throws if the module returns
 * null.
 */
package app.di;

import android.content.Context;

import com.base.architecture.io.datalayer.room_db.AppDatabase;

public final class AppDatabaseFactory {

  public static AppDatabase provideAppDatabase(AppModule instance, Context appContext) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideAppDatabase(appContext));
  }
}
