/*
 * Forwards each coroutine-style call to one StepCounterRepository and hands that result back to
 * the caller's Continuation. Read methods return whatever the repository returns, while the write
 * and save methods reduce any finished result to Unit and pass through only the suspension marker.
 * The class keeps no state besides the repository reference and needs no particular call order.
 */
package database.steps;


import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import repository.StepCounterRepository;

import model.DailyRecord;
import model.DailySummary;
import model.StepRecord;

public final class StepCounterFacade {
    /**
     * The only state in the class; every method reads it, and it cannot be reassigned after
     * construction.
     */
    public final StepCounterRepository repository;

    public StepCounterFacade(StepCounterRepository stepCounterRepository) {
        // The field is only set after the null check passes.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stepCounterRepository, "stepCounterRepository");
        this.repository = stepCounterRepository;
    }

    public final Object insertRecord(StepRecord record, Continuation<? super Unit> continuation) {
        Object result = repository.insertRecord(record, continuation);
        // A result identical to IntrinsicsKt.getCOROUTINE_SUSPENDED() is passed back as is. Any other value, null included,
        // becomes Unit.INSTANCE, so callers never receive the repository's own value. The other write
        // methods follow the same rule.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    public final Object insertSummary(DailySummary summary, Continuation<? super Unit> continuation) {
        Object result = repository.insertSummary(summary, continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    /**
     * The read methods add nothing, so the repository's value comes back unchanged, including the
     * COROUTINE_SUSPENDED marker, in which case the list later reaches the caller through the same
     * continuation.
     */
    public final Object getSamplesInRange(long start, long end, Continuation<? super List<DailyRecord>> continuation) {
        return repository.getSamplesInRange(start, end, continuation);
    }

    public final Object getSamplesOfDay(long day, Continuation<? super List<DailyRecord>> continuation) {
        return repository.getSamplesOfDay(day, continuation);
    }

    public final Object getLatestSample(long day, Continuation<? super DailyRecord> continuation) {
        return repository.getLatestSample(day, continuation);
    }

    /**
     * The long argument is forwarded unchanged, so the repository alone decides whether it means a
     * day or an exact timestamp.
     */
    public final Object getRecord(long day, Continuation<? super StepRecord> continuation) {
        return repository.getRecord(day, continuation);
    }

    public final Object getSummary(Continuation<? super DailySummary> continuation) {
        return repository.getSummary(continuation);
    }

    public final Object getSegments(long start, long end, Continuation<? super List<DailyRecord>> continuation) {
        return repository.getSegments(start, end, continuation);
    }

    /**
     * The gender string is neither checked nor converted here, so a null reaches the repository as
     * is.
     */
    public final Object saveGender(String gender, Continuation<? super Unit> continuation) {
        Object result = repository.saveGender(gender, continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    /**
     * Height and unit travel together untouched, so any unit conversion must happen in the
     * repository or beyond.
     */
    public final Object saveHeight(float height, String unit, Continuation<? super Unit> continuation) {
        Object result = repository.saveHeight(height, unit, continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    public final Object saveWeight(float weight, String unit, Continuation<? super Unit> continuation) {
        Object result = repository.saveWeight(weight, unit, continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
