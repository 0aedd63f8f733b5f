/*
 * Room subclasses this class and generates its abstract queries. The blocking methods whose names
 * end in Now run the SQL. Each overridden suspending method wraps one of them in
 * CoroutinesRoom.execute with the held database, passing true for writes so they run in a
 * transaction, and false for reads. getSamplesOfDay, getSegments and getRecord are blocking
 * queries exposed directly. daily_record holds one row per date and hour, step_record one goal per
 * day, and profile the single user row.
 */
package database.steps;

import androidx.room.CoroutinesRoom;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RoomDatabase;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import model.DailyRecord;
import model.DailySummary;
import model.StepRecord;

/**
 * Room's side of StepCounterDao: Room generates the blocking queries below, and each suspending
 * method of the interface runs one of them through CoroutinesRoom.
 */
@Dao
public abstract class StepCounterRoomDao implements StepCounterDao {
    /**
     * This is the database that every suspending wrapper passes to CoroutinesRoom.execute.
     */
    private final RoomDatabase db;

    public StepCounterRoomDao(RoomDatabase db) {
        this.db = db;
    }

    /** The latest hourly row of each day, so one row per day. */
    private static final String LATEST_OF_EACH_DAY = "SELECT * FROM daily_record AS d WHERE date BETWEEN :start AND :end"
            + " AND hour = (SELECT MAX(hour) FROM daily_record WHERE date = d.date) ORDER BY date";

    /**
     * With the unique (date, hour) index, inserting for an existing date and hour replaces the old
     * row, so each hour keeps one row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract long insertSampleNow(DailyRecord record);

    @Query("SELECT * FROM daily_record WHERE date = :date AND hour = :hour LIMIT 1")
    abstract DailyRecord getSampleNow(long date, int hour);

    /**
     * Changes the matching row in place and keeps its id. If no row exists for that date and hour,
     * it changes 0 rows and inserts nothing.
     */
    @Query("UPDATE daily_record SET timestamp = :timestamp, steps = :steps, duration = :duration, distance = :distance,"
            + " calories = :calories, points = :points WHERE date = :date AND hour = :hour")
    abstract int updateSampleNow(long timestamp, long steps, int duration, double distance, double calories, double points, long date, int hour);

    /**
     * Returns the row with the highest hour of the day, or null if that day has no rows.
     */
    @Query("SELECT * FROM daily_record WHERE date = :day ORDER BY hour DESC LIMIT 1")
    abstract DailyRecord getLatestSampleNow(long day);

    @Query("SELECT * FROM daily_record WHERE date = :day ORDER BY hour")
    @Override
    public abstract List<DailyRecord> getSamplesOfDay(long day);

    /**
     * Suppose a day has rows for hours 8 and 9, and the next day a row for hour 10. The result is
     * the hour-9 row, then the hour-10 row.
     */
    @Query(LATEST_OF_EACH_DAY)
    @Override
    public abstract List<DailyRecord> getSegments(long start, long end);

    /**
     * Runs the same SQL as getSegments; this blocking form backs the suspending getSamplesInRange.
     */
    @Query(LATEST_OF_EACH_DAY)
    abstract List<DailyRecord> getSamplesInRangeNow(long start, long end);

    /**
     * The date is the primary key, so a second goal on the same day overwrites the first.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract long insertRecordNow(StepRecord record);

    /** The goal in force on that day: the latest one set on or before it. */
    @Query("SELECT * FROM step_record WHERE date <= :day ORDER BY date DESC LIMIT 1")
    @Override
    public abstract StepRecord getRecord(long day);

    /**
     * A DailySummary's id defaults to 1, so a later insert of a fresh one is ignored and the saved
     * profile stays.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertSummaryNow(DailySummary record);

    @Query("SELECT * FROM profile LIMIT 1")
    abstract DailySummary getSummaryNow();

    /**
     * The update has no WHERE, so it changes every profile row. Before the first insertSummary
     * there is no row, and nothing changes.
     */
    @Query("UPDATE profile SET gender = :gender")
    abstract int updateGenderNow(String gender);

    @Query("UPDATE profile SET weight = :weight, unit = :unit")
    abstract int updateWeightNow(float weight, String unit);

    @Query("UPDATE profile SET height = :height, heightUnit = :unit")
    abstract int updateHeightNow(float height, String unit);

    @Override
    public Object updateSample(long timestamp, long steps, int duration, double distance, double calories, double points, long date, int hour, Continuation<? super Unit> c) {
        // Passing true runs the update in a transaction. The changed-row count is dropped and Unit
        // is returned, as the suspending signature needs.
        return CoroutinesRoom.execute(db, true, () -> {
            updateSampleNow(timestamp, steps, duration, distance, calories, points, date, hour);
            return Unit.INSTANCE;
        }, c);
    }

    @Override
    public Object getSamplesInRange(long start, long end, Continuation<? super List<DailyRecord>> c) {
        // Reads pass false, so they run without a transaction.
        return CoroutinesRoom.execute(db, false, () -> getSamplesInRangeNow(start, end), c);
    }

    @Override
    public Object saveHeight(float height, String unit, Continuation<? super Unit> c) {
        return CoroutinesRoom.execute(db, true, () -> {
            updateHeightNow(height, unit);
            return Unit.INSTANCE;
        }, c);
    }

    @Override
    public Object getSummary(Continuation<? super DailySummary> c) {
        // Resolves to null when no profile has been inserted.
        return CoroutinesRoom.execute(db, false, this::getSummaryNow, c);
    }

    @Override
    public Object insertRecord(StepRecord record, Continuation<? super Unit> c) {
        return CoroutinesRoom.execute(db, true, () -> {
            insertRecordNow(record);
            return Unit.INSTANCE;
        }, c);
    }

    @Override
    public Object insertSummary(DailySummary record, Continuation<? super Unit> c) {
        return CoroutinesRoom.execute(db, true, () -> {
            insertSummaryNow(record);
            return Unit.INSTANCE;
        }, c);
    }

    @Override
    public Object saveGender(String gender, Continuation<? super Unit> c) {
        return CoroutinesRoom.execute(db, true, () -> {
            updateGenderNow(gender);
            return Unit.INSTANCE;
        }, c);
    }

    @Override
    public Object getSample(long date, int hour, Continuation<? super DailyRecord> c) {
        return CoroutinesRoom.execute(db, false, () -> getSampleNow(date, hour), c);
    }

    @Override
    public Object getLatestSample(long day, Continuation<? super DailyRecord> c) {
        return CoroutinesRoom.execute(db, false, () -> getLatestSampleNow(day), c);
    }

    @Override
    public Object insertSample(DailyRecord record, Continuation<? super Unit> c) {
        return CoroutinesRoom.execute(db, true, () -> {
            insertSampleNow(record);
            return Unit.INSTANCE;
        }, c);
    }

    @Override
    public Object saveWeight(float weight, String unit, Continuation<? super Unit> c) {
        return CoroutinesRoom.execute(db, true, () -> {
            updateWeightNow(weight, unit);
            return Unit.INSTANCE;
        }, c);
    }
}
