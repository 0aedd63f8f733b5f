package database.steps;

import app.collections.l_2;

import java.util.List;

import ua.r_2;

import ya.Continuation;

import za.c_2;

import data.StepCounterRepository;

import model.DailyRecord;
import model.DailySummary;
import model.StepRecord;

/**
 * Forwards every call to the repository and keeps no state besides that reference.
 */
public final class StepCounterFacade {
    public final StepCounterRepository repository;

    public StepCounterFacade(StepCounterRepository stepCounterRepository) {
        // The field is only set after l_2.f returns.
        l_2.f(stepCounterRepository, "stepCounterRepository");
        this.repository = stepCounterRepository;
    }

    public final Object insertRecord(StepRecord record, Continuation<? super r_2> continuation) {
        Object result = repository.insertRecord(record, continuation);
        // A result identical to c_2.c() is passed back as is. Any other value, null included,
        // becomes r_2.a, so callers never receive the repository's own value. The other write
        // methods follow the same rule.
        return result == c_2.c() ? result : r_2.a;
    }

    public final Object insertSummary(DailySummary summary, Continuation<? super r_2> continuation) {
        Object result = repository.insertSummary(summary, continuation);
        return result == c_2.c() ? result : r_2.a;
    }

    /**
     * Read methods hand back the repository's result unchanged, with no identity check.
     */
    public final Object getSamplesInRange(long start, long end, Continuation<? super List<DailyRecord>> continuation) {
        return repository.getSamplesInRange(start, end, continuation);
    }

    public final Object getSamplesSince(long start, Continuation<? super List<DailyRecord>> continuation) {
        return repository.getSamplesSince(start, continuation);
    }

    public final Object getSampleById(long id, Continuation<? super DailyRecord> continuation) {
        return repository.getSampleById(id, continuation);
    }

    public final Object getRecord(long id, Continuation<? super StepRecord> continuation) {
        return repository.getRecord(id, continuation);
    }

    public final Object getSummary(Continuation<? super DailySummary> continuation) {
        return repository.getSummary(continuation);
    }

    public final Object getSegments(long start, long end, Continuation<? super List<DailyRecord>> continuation) {
        return repository.getSegments(start, end, continuation);
    }

    public final Object deleteEntry(String startTime, Continuation<? super r_2> continuation) {
        Object result = repository.deleteEntry(startTime, continuation);
        return result == c_2.c() ? result : r_2.a;
    }

    public final Object saveGoal(float newGoal, String date, Continuation<? super r_2> continuation) {
        Object result = repository.saveGoal(newGoal, date, continuation);
        return result == c_2.c() ? result : r_2.a;
    }

    public final Object updateGoal(float newGoal, String date, Continuation<? super r_2> continuation) {
        Object result = repository.updateGoal(newGoal, date, continuation);
        return result == c_2.c() ? result : r_2.a;
    }
}
