/*
 * Builds the dependency graph for the application and for its activities, fragments, view models
 * and services. Builder needs an ApplicationContextModule and returns AppComponentImpl, whose
 * app-level providers each wrap a SwitchingProvider in DoubleCheck. Each of those dependencies is
 * built on its first get and shared after that. Child components are reached in a chain: the app
 * component makes service and retained builders, the retained component makes activity builders,
 * and the activity component makes fragment builders and view model factories. Every child keeps a
 * reference to the app component and reads the shared providers through it. Each SwitchingProvider
 * chooses what to build from its integer id.
 */
package com.base.architecture.io.baseclasses;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.base.architecture.io.datalayer.main_data.MainViewModel;
import com.base.architecture.io.datalayer.room_db.AppDatabase;
import com.base.architecture.io.datalayer.room_db.DatabaseViewModel;
import com.base.architecture.io.manager.stepCounterService;
import com.base.architecture.io.ui.activity.OnboardingActivity;
import com.base.architecture.io.ui.activity.SplashActivity;
import com.base.architecture.io.ui.activity.StartActivity;

import java.util.Map;
import java.util.Set;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import app.core.InjectableReceiver;
import app.core.PreferencesManager;
import database.steps.DatabaseViewModelNameResolver;
import database.steps.StepCounterDao;
import database.steps.StepCounterFacade;
import app.di.ActivityEntryPointBase;
import app.di.ActivityInjector;
import app.di.AppDatabaseFactory;
import app.di.AppModule;
import app.di.BottomSheetFragment;
import app.di.ComponentEntryPointBase;
import app.di.FragmentEntryPointBase;
import app.di.MainApplicationFactory;
import app.di.MainDataFactory;
import app.di.NotifierFactory;
import app.di.ReceiverEntryPointBase;
import app.di.ServiceEntryPointBase;
import app.di.StepCounterDaoFactory;
import app.di.StepCounterRepositoryFactory;
import app.di.ViewModelEntryPointBase;
import javax.inject.Provider;
import maindata.MainDataRepository;
import maindata.MainViewModelNameResolver;
import repository.StepCounterRepository;

public final class DaggerAppComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public AppModule appModule;

    public ApplicationContextModule applicationContextModule;

    public Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * applicationContextModule must have been set, or checkBuilderRequirement throws. If appModule
     * is still null, a default AppModule is created.
     */
    public ActivityEntryPointBase build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      return new AppComponentImpl(applicationContextModule, appModule);
    }
  }

  public static final class AppComponentImpl extends ActivityEntryPointBase {
    /**
     * Self reference handed to every SwitchingProvider so that it can reach this component's
     * modules and other providers.
     */
    public final AppComponentImpl appComponentImpl = this;

    public final ApplicationContextModule applicationContextModule;

    public final AppModule appModule;

    public Provider<PreferencesManager> preferencesManagerProvider;

    public Provider<AppDatabase> appDatabaseProvider;

    public Provider<StepCounterDao> stepCounterDaoProvider;

    public Provider<StepCounterFacade> stepCounterFacadeProvider;

    public Provider<MainDataRepository> mainDataProvider;

    public AppComponentImpl(ApplicationContextModule applicationContextModuleParam,
        AppModule appModuleParam) {
      // The modules are stored on the component, where the providers read them whenever get runs.
      this.appModule = appModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam, appModuleParam);

    }

    @SuppressWarnings("unchecked")
    public final void initialize(final ApplicationContextModule applicationContextModuleParam,
        final AppModule appModuleParam) {
      // Ids are matched in SwitchingProvider.get as 0 preferences, 1 facade, 2 DAO, 3 database and
      // 4 main data. Creating the providers builds nothing; each object is made on its first get
      // and then cached by DoubleCheck. The order of assignment does not matter, because a
      // provider reads the other provider fields only when it runs.
      this.preferencesManagerProvider = DoubleCheck.provider(new SwitchingProvider<PreferencesManager>(appComponentImpl, 0));
      this.appDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(appComponentImpl, 3));
      this.stepCounterDaoProvider = DoubleCheck.provider(new SwitchingProvider<StepCounterDao>(appComponentImpl, 2));
      this.stepCounterFacadeProvider = DoubleCheck.provider(new SwitchingProvider<StepCounterFacade>(appComponentImpl, 1));
      this.mainDataProvider = DoubleCheck.provider(new SwitchingProvider<MainDataRepository>(appComponentImpl, 4));
    }

    @Override
    public void inject(InjectableReceiver injectableReceiver) {
    }

    @Override
    public void injectMainApplication(MainApplication mainApplication) {
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(appComponentImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(appComponentImpl);
    }

    public final StepCounterRepository getStepCounterRepository() {
      // A new repository is made on each call, but it wraps the single cached DAO. The facade
      // provider reaches this method once, because its own result is cached.
      return new StepCounterRepository(stepCounterDaoProvider.get());
    }

    public final MainApplication getMainApplication() {
      // The application from ApplicationContextModule is passed with appModule to
      // MainApplicationFactory.
      return MainApplicationFactory.provideMainApplication(appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    /**
     * One class serves all app-level bindings: the id picks the factory and the unchecked cast
     * returns its result as T. The id must therefore match the type the provider was declared
     * with.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final AppComponentImpl appComponentImpl;

      public final int id;

      public SwitchingProvider(AppComponentImpl appComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // app.core.PreferencesManager
          return (T) NotifierFactory.providePreferencesManager(appComponentImpl.appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationContextModule));

          case 1: // database.steps.StepCounterFacade
          // The facade chain runs from getStepCounterRepository to the DAO provider (id 2), then
          // to the database provider (id 3), then to the application. Each of these is built at
          // most once through its DoubleCheck wrapper.
          return (T) StepCounterRepositoryFactory.provideStepCounterFacade(appComponentImpl.appModule, appComponentImpl.getStepCounterRepository());

          case 2: // database.steps.StepCounterDao
          return (T) StepCounterDaoFactory.provideStepCounterDao(appComponentImpl.appModule, appComponentImpl.appDatabaseProvider.get());

          case 3: // com.base.architecture.io.datalayer.room_db.AppDatabase
          return (T) AppDatabaseFactory.provideAppDatabase(appComponentImpl.appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationContextModule));

          case 4: // maindata.MainDataRepository
          return (T) MainDataFactory.provideMainData(appComponentImpl.appModule, appComponentImpl.getMainApplication());

          // Any id outside 0 to 4 throws an AssertionError that carries the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public final AppComponentImpl appComponentImpl;

    public ActivityRetainedCBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ReceiverEntryPointBase build() {
      // Each build makes a new retained component with its own lifecycle provider.
      return new ActivityRetainedComponentImpl(appComponentImpl);
    }
  }

  public static final class ServiceCBuilder implements ServiceComponentBuilder {
    public final AppComponentImpl appComponentImpl;

    public Service service;

    public ServiceCBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceEntryPointBase build() {
      // build needs service() called first, and the setter rejects null through
      // Preconditions.checkNotNull.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceComponentImpl(appComponentImpl, service);
    }
  }

  public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public final AppComponentImpl appComponentImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public SavedStateHandle handle;

    public ViewModelCBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.handle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelEntryPointBase build() {
      // build throws from checkBuilderRequirement unless savedStateHandle was first given a
      // non-null handle.
      Preconditions.checkBuilderRequirement(handle, SavedStateHandle.class);
      return new ViewModelCImpl(appComponentImpl, activityRetainedComponentImpl, handle);
    }
  }

  public static final class FragmentCBuilder implements FragmentComponentBuilder {
    public final AppComponentImpl appComponentImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public final ActivityCImpl activityCImpl;

    public Fragment fragment;

    public FragmentCBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityCImpl activityCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentEntryPointBase build() {
      // build throws unless fragment was first given a non-null fragment.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(appComponentImpl, activityRetainedComponentImpl, activityCImpl, fragment);
    }
  }

  public static final class ActivityCBuilder implements ActivityComponentBuilder {
    public final AppComponentImpl appComponentImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public Activity activity;

    public ActivityCBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ComponentEntryPointBase build() {
      // build throws unless activity was first given a non-null activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(appComponentImpl, activityRetainedComponentImpl, activity);
    }
  }

  public static final class ViewModelCImpl extends ViewModelEntryPointBase {
    public final AppComponentImpl appComponentImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public final ViewModelCImpl viewModelCImpl = this;

    public Provider<DatabaseViewModel> databaseViewModelProvider;

    public Provider<MainViewModel> mainViewModelProvider;

    public ViewModelCImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        SavedStateHandle handle) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;

      initialize(handle);

    }

    @SuppressWarnings("unchecked")
    public final void initialize(final SavedStateHandle handle) {
      // These providers are not wrapped in DoubleCheck, so each get builds a new view model. The
      // facade and main data inside come from the app component's cached providers.
      this.databaseViewModelProvider = new SwitchingProvider<DatabaseViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 0);
      this.mainViewModelProvider = new SwitchingProvider<MainViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 1);
    }


    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names, and a new two-entry map is built on each call.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(2).put("com.base.architecture.io.datalayer.room_db.DatabaseViewModel", (Provider) databaseViewModelProvider).put("com.base.architecture.io.datalayer.main_data.MainViewModel", (Provider) mainViewModelProvider).build();
    }

    @SuppressWarnings("unchecked")
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final AppComponentImpl appComponentImpl;

      @SuppressWarnings("unused")
      public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      @SuppressWarnings("unused")
      public final ViewModelCImpl viewModelCImpl;

      public final int id;

      public SwitchingProvider(AppComponentImpl appComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl, ViewModelCImpl viewModelCImpl,
          int id) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // com.base.architecture.io.datalayer.room_db.DatabaseViewModel
          // Each view model takes its single dependency from the app component.
          return (T) new DatabaseViewModel(appComponentImpl.stepCounterFacadeProvider.get());

          case 1: // com.base.architecture.io.datalayer.main_data.MainViewModel
          return (T) new MainViewModel(appComponentImpl.mainDataProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  public static final class ActivityCImpl extends ComponentEntryPointBase {
    public final AppComponentImpl appComponentImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public final ActivityCImpl activityCImpl = this;

    public ActivityCImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity activityParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;


    }

    @Override
    public void injectOnboardingActivity(OnboardingActivity onboardingActivity) {
      injectOnboarding(onboardingActivity);
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplash(splashActivity);
    }

    @Override
    public void injectStartActivity(StartActivity startActivity) {
      injectStart(startActivity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // A fresh ViewModelCBuilder is made on each call, so each view model component built
      // from it gets its own providers.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(appComponentImpl, activityRetainedComponentImpl));
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(appComponentImpl, activityRetainedComponentImpl, activityCImpl);
    }

    public final OnboardingActivity injectOnboarding(OnboardingActivity instance) {
      // All three activities receive the same cached PreferencesManager from provider id 0.
      ActivityInjector.injectPreferencesManager(instance, appComponentImpl.preferencesManagerProvider.get());
      return instance;
    }

    public final SplashActivity injectSplash(SplashActivity instance) {
      ActivityInjector.injectPreferencesManager(instance, appComponentImpl.preferencesManagerProvider.get());
      return instance;
    }

    public final StartActivity injectStart(StartActivity instance) {
      ActivityInjector.injectPreferencesManager(instance, appComponentImpl.preferencesManagerProvider.get());
      return instance;
    }

    public Set<String> getViewModelKeys() {
      // Builds a two-element set, one key from each resolver.
      return SetBuilder.<String>newSetBuilder(2).add(DatabaseViewModelNameResolver.resolve()).add(MainViewModelNameResolver.resolve()).build();
    }
  }

  public static final class FragmentCImpl extends FragmentEntryPointBase {
    public final AppComponentImpl appComponentImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl = this;

    public FragmentCImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments go through their activity's factory, which still makes a new ViewModelCBuilder
      // on each call.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Fragments get no members set by this method.
     */
    @Override
    public void injectFragment(BottomSheetFragment bottomSheetFragment) {
    }
  }

  public static final class ActivityRetainedComponentImpl extends ReceiverEntryPointBase {
    public final AppComponentImpl appComponentImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

    @SuppressWarnings("rawtypes")
    public Provider savedStateHandleProvider;

    public ActivityRetainedComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

      initialize();

    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(appComponentImpl, activityRetainedComponentImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Whatever the id 0 provider returns is cast to ActivityRetainedLifecycle; any other type throws
      // ClassCastException.
      return (ActivityRetainedLifecycle) savedStateHandleProvider.get();
    }

    @SuppressWarnings("unchecked")
    public final void initialize() {
      // DoubleCheck makes getActivityRetainedLifecycle return one and the same object for this
      // component on every call.
      this.savedStateHandleProvider = DoubleCheck.provider(new SwitchingProvider<Object>(appComponentImpl, activityRetainedComponentImpl, 0));
    }


    @SuppressWarnings("unchecked")
    public static final class SwitchingProvider<T> implements Provider<T> {
      @SuppressWarnings("unused")
      public final AppComponentImpl appComponentImpl;

      @SuppressWarnings("unused")
      public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      public final int id;

      public SwitchingProvider(AppComponentImpl appComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // retained.ActivityRetainedLifecycle
          // Makes a new lifecycle object; the caching comes from the DoubleCheck wrapper set up in
          // initialize.
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  public static final class ServiceComponentImpl extends ServiceEntryPointBase {
    public final AppComponentImpl appComponentImpl;

    public final ServiceComponentImpl serviceComponentImpl = this;

    public ServiceComponentImpl(AppComponentImpl appComponentImpl, Service serviceParam) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(stepCounterService stepCounterService) {
    }
  }
}
