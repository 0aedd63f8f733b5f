/*
 * Static provider that takes the DAO from the given database through AppModule and throws if it is
 * null.
 */
package app.di;

import com.base.architecture.io.datalayer.room_db.AppDatabase;

import database.steps.StepCounterDao;

public final class StepCounterDaoFactory {

  public static StepCounterDao provideStepCounterDao(AppModule instance, AppDatabase db) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideStepCounterDao(db));
  }
}
