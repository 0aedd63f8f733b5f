/*
 * Wraps the step counter data layer in suspend calls for the screens, in two styles. Some methods
 * return a query result straight to the caller. The loaders post their result into a private
 * MutableLiveData, which the screen watches through a read-only LiveData getter. Save methods pass
 * values through and publish nothing, so a screen showing stored data has to call the matching
 * loader again after saving.
 */
package com.base.architecture.io.datalayer.room_db

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import model.DailyRecord
import model.DailySummary
import model.StepRecord
import app.di.BaseViewModel
import database.steps.StepCounterFacade

class DatabaseViewModel(private var dataLayer: StepCounterFacade) : BaseViewModel() {
    /**
     * Each holder keeps only the latest posted value, so an observer that subscribes after a
     * loader ran still receives that result. The getters hand them out as LiveData, so only this
     * class writes them.
     */
    private var daySteps = MutableLiveData<DailyRecord>()
    private var weekRecords = MutableLiveData<List<DailyRecord>>()
    private var monthRecords = MutableLiveData<List<DailyRecord>>()
    private var userRecord = MutableLiveData<DailySummary?>()

     suspend fun saveRecord(record: StepRecord){
        dataLayer.insertRecord(record)
    }

    suspend fun saveUserRecord(record: DailySummary){
       return dataLayer.insertSummary(record)
    }

    suspend fun getRecordsOfMonth(startOfMonth :Long, endOfMonth :Long){
        // Screens call the publishing loaders from IO coroutines, so they post to the main thread.
        monthRecords.postValue(dataLayer.getSamplesInRange(startOfMonth,endOfMonth))
    }

    suspend fun getRecordsOfDay(selectedDay: Long): List<DailyRecord> {
       return dataLayer.getSamplesOfDay(selectedDay)
    }

    /**
     * postValue hands the value to the main thread later; if two loads post before it runs,
     * observers see only the last one.
     */
    suspend fun getSingleDaySteps(currentDay :Long){
        daySteps.postValue(dataLayer.getLatestSample(currentDay))
    }

    fun getDaySteps(): LiveData<DailyRecord> {
        return daySteps
    }

    fun getMonthRecords(): LiveData<List<DailyRecord>> {
        return monthRecords
    }

    fun getWeekRecords(): LiveData<List<DailyRecord>> {
        return weekRecords
    }

    suspend fun loadRecord(id: Long): StepRecord?{
        return dataLayer.getRecord(id)
    }

    fun getUserRecordLiveData(): LiveData<DailySummary?> {
        return userRecord
    }

    suspend fun getUserRecord() {
        userRecord.postValue(dataLayer.getSummary())
    }
    suspend fun fetchUserRecord(): DailySummary? {
        return dataLayer.getSummary()
    }

    suspend fun last7DaysRecord(startTime: Long, endTime:Long) {
        weekRecords.postValue(dataLayer.getSegments(startTime,endTime))
    }

    suspend fun saveGender(gender :String) {
        return dataLayer.saveGender(gender)
    }

    suspend fun saveHeight(height: Float, unit: String) {
        return dataLayer.saveHeight(height,unit)
    }

    suspend fun saveWeight(weight: Float, unit: String) {
       return dataLayer.saveWeight(weight,unit)
    }
}
