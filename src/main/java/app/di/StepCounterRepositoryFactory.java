package app.di;

import repository.StepCounterRepository;

import database.steps.StepCounterFacade;

public final class StepCounterRepositoryFactory implements ta.a_2 {

  /**
   * Delegates to AppModule.provideStepCounterRepository; instance must not be null.
   */
  public static StepCounterFacade get(AppModule instance,
      StepCounterRepository stepCounterRepository) {
    return sa.b_2.c(instance.provideStepCounterRepository(stepCounterRepository));
  }
}
