package app.di;

import com.base.architecture.io.datalayer.room_db.AppDatabase;

import database.steps.StepCounterDao;

public final class StepCounterDaoFactory implements ta.a_2 {

  /**
   * Delegates to AppModule.provideStepCounterDao; instance must not be null.
   */
  public static StepCounterDao get(AppModule instance, AppDatabase db) {
    return sa.b_2.c(instance.provideStepCounterDao(db));
  }
}
