/*
 * Static provider for the step counter facade: AppModule wraps the repository in a new
 * StepCounterFacade, and a null result throws.
 */
package app.di;

import repository.StepCounterRepository;

import database.steps.StepCounterFacade;

public final class StepCounterRepositoryFactory {

  public static StepCounterFacade provideStepCounterFacade(AppModule instance,
      StepCounterRepository stepCounterRepository) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideStepCounterRepository(stepCounterRepository));
  }
}
