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

    suspend fun getSamplesInRange(start: Long, end: Long): MutableList<DailyRecord> = dao.getSamplesInRange(start, end)

    suspend fun getSamplesSince(start: Long): MutableList<DailyRecord> = withContext(Dispatchers.IO) { dao.getSamplesSince(start) }

    suspend fun getSampleById(id: Long): DailyRecord? = dao.getSampleById(id)

    suspend fun getRecord(id: Long): StepRecord? = withContext(Dispatchers.IO) { dao.getRecord(id) }

    suspend fun getSummary(): DailySummary? = dao.getSummary()

    suspend fun getSegments(start: Long, end: Long): MutableList<DailyRecord> = withContext(Dispatchers.IO) { dao.getSegments(start, end) }

    suspend fun deleteEntry(startTime: String) = dao.deleteEntry(startTime)

    suspend fun saveGoal(newGoal: Float, date: String) = dao.saveGoal(newGoal, date)

    suspend fun updateGoal(newGoal: Float, date: String) = dao.updateGoal(newGoal, date)
}
