package database.steps;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import model.DailyRecord;
import model.DailySummary;
import model.StepRecord;

public interface StepCounterDao {

    /**
     * Takes each segment field separately. startTime, endTime and duration are all long, and
     * distance, speed and calories are all double, so swapped arguments still compile.
     */
    Object insertSegment(long startTime, long endTime, int steps, double distance, double speed, double calories, long duration, int type, Continuation<? super Unit> c);

    Object getSamplesInRange(long start, long end, Continuation<? super List<DailyRecord>> c);

    Object saveGoal(float newGoal, String date, Continuation<? super Unit> c);

    Object getSummary(Continuation<? super DailySummary> c);

    /**
     * Unlike most methods here, this one, getSamplesSince and getRecord return their value
     * directly instead of taking a Continuation.
     */
    List<DailyRecord> getSegments(long start, long end);

    Object insertRecord(StepRecord record, Continuation<? super Unit> c);

    List<DailyRecord> getSamplesSince(long from);

    Object insertSummary(DailySummary record, Continuation<? super Unit> c);

    StepRecord getRecord(long timestamp);

    Object deleteEntry(String startTime, Continuation<? super Unit> c);

    Object getSample(long startTime, int type, Continuation<? super DailyRecord> c);

    Object getSampleById(long id, Continuation<? super DailyRecord> c);

    Object insertSample(DailyRecord record, Continuation<? super Unit> c);

    Object updateGoal(float newGoal, String date, Continuation<? super Unit> c);
}
