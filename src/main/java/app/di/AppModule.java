/*
 * Module of provider methods: the database comes from AppDatabase.Companion.getInstance, the DAO
 * is taken from a given database, and the facade, main-data repository and preferences manager are
 * built around a repository or context passed in. Each method throws on a null argument before
 * doing any work, and the static factory classes in this package call these methods.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import app.core.PreferencesManager;

import repository.StepCounterRepository;

import com.base.architecture.io.baseclasses.MainApplication;
import com.base.architecture.io.datalayer.room_db.AppDatabase;

import database.steps.StepCounterDao;
import database.steps.StepCounterFacade;

import maindata.MainDataRepository;

public final class AppModule {

    public final StepCounterDao provideStepCounterDao(AppDatabase db) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(db, "db");
        return db.stepCounterDao();
    }

    public final StepCounterFacade provideStepCounterRepository(StepCounterRepository stepCounterRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stepCounterRepository, "stepCounterRepository");
        // A new facade is built on every call, wrapping the given repository.
        return new StepCounterFacade(stepCounterRepository);
    }

    public final AppDatabase provideAppDatabase(Context appContext) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appContext, "appContext");
        // Database creation is delegated to the companion getInstance; this method keeps no
        // reference of its own.
        return AppDatabase.Companion.getInstance(appContext);
    }

    public final MainDataRepository provideMainData(MainApplication context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        return new MainDataRepository(context);
    }

    public final PreferencesManager providePreferencesManager(Application context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        return new PreferencesManager(context);
    }

    public final MainApplication provideMainApplication(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // Unchecked downcast: a context that is not a MainApplication throws ClassCastException
        // here.
        return (MainApplication) context;
    }
}
