package app.di;

import android.app.Application;
import android.content.Context;

import app.core.PreferencesManager;

import repository.StepCounterRepository;

import com.base.architecture.io.baseclasses.MainApplication;
import com.base.architecture.io.datalayer.room_db.AppDatabase;

import database.steps.StepCounterDao;
import database.steps.StepCounterFacade;

import data.MainData;

public final class AppModule {

    public final StepCounterDao provideStepCounterDao(AppDatabase db) {
        hb.l_2.f(db, "db");
        return db.stepCounterDao();
    }

    /**
     * Every call builds a new StepCounterFacade; nothing is cached here.
     */
    public final StepCounterFacade provideStepCounterRepository(StepCounterRepository stepCounterRepository) {
        hb.l_2.f(stepCounterRepository, "stepCounterRepository");
        return new StepCounterFacade(stepCounterRepository);
    }

    public final AppDatabase provideAppDatabase(Context appContext) {
        hb.l_2.f(appContext, "appContext");
        return AppDatabase.Companion.getInstance(appContext);
    }

    public final MainData provideMainData(MainApplication context) {
        hb.l_2.f(context, "context");
        return new MainData(context);
    }

    /**
     * Every call builds a new PreferencesManager from the given Application.
     */
    public final PreferencesManager provideNotifier(Application context) {
        hb.l_2.f(context, "context");
        return new PreferencesManager(context);
    }

    /**
     * The cast throws ClassCastException unless context is the MainApplication instance, so any
     * other Context fails here.
     */
    public final MainApplication provideMainApplication(Context context) {
        hb.l_2.f(context, "context");
        return (MainApplication) context;
    }
}
