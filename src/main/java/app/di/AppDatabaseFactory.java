package app.di;

import android.content.Context;

import com.base.architecture.io.datalayer.room_db.AppDatabase;

public final class AppDatabaseFactory implements ta.a_2 {

  /**
   * Delegates to AppModule.provideAppDatabase; instance must not be null.
   */
  public static AppDatabase get(AppModule instance, Context appContext) {
    return sa.b_2.c(instance.provideAppDatabase(appContext));
  }
}
