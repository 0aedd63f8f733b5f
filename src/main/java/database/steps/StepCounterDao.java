package database.steps;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import model.DailyRecord;
import model.DailySummary;
import model.StepRecord;

public interface StepCounterDao {

    /**
     * Takes each sample field separately. timestamp, steps and date are all long, and distance,
     * calories and points are all double, so swapped arguments still compile.
     */
    Object updateSample(long timestamp, long steps, int duration, double distance, double calories, double points, long date, int hour, Continuation<? super Unit> c);

    Object getSamplesInRange(long start, long end, Continuation<? super List<DailyRecord>> c);

    Object saveHeight(float height, String unit, Continuation<? super Unit> c);

    Object getSummary(Continuation<? super DailySummary> c);

    /**
     * Unlike most methods here, this one, getSamplesOfDay and getRecord return their value
     * directly instead of taking a Continuation.
     */
    List<DailyRecord> getSegments(long start, long end);

    Object insertRecord(StepRecord record, Continuation<? super Unit> c);

    List<DailyRecord> getSamplesOfDay(long day);

    Object insertSummary(DailySummary record, Continuation<? super Unit> c);

    StepRecord getRecord(long timestamp);

    Object saveGender(String gender, Continuation<? super Unit> c);

    Object getSample(long date, int hour, Continuation<? super DailyRecord> c);

    Object getLatestSample(long day, Continuation<? super DailyRecord> c);

    Object insertSample(DailyRecord record, Continuation<? super Unit> c);

    Object saveWeight(float weight, String unit, Continuation<? super Unit> c);
}
