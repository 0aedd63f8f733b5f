/*
 * Room database over three entity tables, shared through one lazily built instance. The static
 * getInstance delegates to the Companion's synchronized method. That method builds the database on
 * the first call and returns the same object on every later call.
 */
package com.base.architecture.io.datalayer.room_db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import database.steps.StepCounterDao;
import database.steps.StepCounterRoomDao;
import model.DailyRecord;
import model.DailySummary;
import model.StepRecord;

/** The app's one database: hourly samples, daily goals and the profile. */
@Database(entities = {DailyRecord.class, StepRecord.class, DailySummary.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public static final Companion Companion = new Companion();
    private static volatile AppDatabase instance;

    public abstract StepCounterRoomDao roomDao();

    // Returns roomDao's result, typed as a StepCounterDao.
    public StepCounterDao stepCounterDao() {
        return roomDao();
    }

    public static AppDatabase getInstance(Context context) {
        return Companion.getInstance(context);
    }

    public static final class Companion {
        public synchronized AppDatabase getInstance(Context context) {
            if (instance == null) {
                // Using the application context keeps the singleton from holding on to an activity
                // passed in.
                instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "step_counter.db").build();
            }
            return instance;
        }
    }
}
