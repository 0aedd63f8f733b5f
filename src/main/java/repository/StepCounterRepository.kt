/*
 * Forwards each call to the DAO. Suspending DAO methods are called as they are. getSamplesOfDay,
 * getRecord and getSegments are blocking Room queries, so withContext moves them onto
 * Dispatchers.IO and they don't block the caller's thread.
 */
package repository

import database.steps.StepCounterDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.DailyRecord
import model.DailySummary
import model.StepRecord

/** Hands StepCounterFacade's calls to the DAO; the DAO's blocking reads run on the IO dispatcher. */
class StepCounterRepository(private val dao: StepCounterDao) {
    suspend fun insertRecord(record: StepRecord) = dao.insertRecord(record)

    suspend fun insertSummary(summary: DailySummary) = dao.insertSummary(summary)

    /**
     * Returns the latest row of each day in the range, in date order.
     */
    suspend fun getSamplesInRange(start: Long, end: Long): MutableList<DailyRecord> = dao.getSamplesInRange(start, end)

    suspend fun getSamplesOfDay(day: Long): MutableList<DailyRecord> = withContext(Dispatchers.IO) { dao.getSamplesOfDay(day) }

    suspend fun getLatestSample(day: Long): DailyRecord? = dao.getLatestSample(day)

    /**
     * Returns the goal of the latest day on or before `day`, or null if none was set by then.
     */
    suspend fun getRecord(day: Long): StepRecord? = withContext(Dispatchers.IO) { dao.getRecord(day) }

    suspend fun getSummary(): DailySummary? = dao.getSummary()

    suspend fun getSegments(start: Long, end: Long): MutableList<DailyRecord> = withContext(Dispatchers.IO) { dao.getSegments(start, end) }

    suspend fun saveGender(gender: String) = dao.saveGender(gender)

    suspend fun saveHeight(height: Float, unit: String) = dao.saveHeight(height, unit)

    suspend fun saveWeight(weight: Float, unit: String) = dao.saveWeight(weight, unit)
}
