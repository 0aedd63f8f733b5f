/*
 * Robolectric tests that run the database view model against the app's Room database. The first
 * saves profile fields and a goal and reads them back. The second writes hourly samples through
 * the DAO and reads them per day and per period. Suspending calls block the test thread on
 * Dispatchers.IO. LiveData results are read only after idling the main looper, which runs the
 * posted values.
 */
package com.pedometer.stepcounter.caloriecounter

import androidx.lifecycle.ViewModelProvider
import com.base.architecture.io.datalayer.room_db.AppDatabase
import com.base.architecture.io.datalayer.room_db.DatabaseViewModel
import com.base.architecture.io.ui.activity.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import model.DailyRecord
import model.DailySummary
import model.StepRecord
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DataTest {
    /**
     * An epoch day; goals are checked three days after it and one day before it.
     */
    private val day = 20000L

    /** The view model as a screen gets it: from its activity, through the component's factory. */
    private fun viewModel(): Pair<SplashActivity, DatabaseViewModel> {
        // setup() drives the activity to resumed. The provider keyed on that activity returns the
        // instance its screens would share.
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        return activity to ViewModelProvider(activity)[DatabaseViewModel::class.java]
    }

    /**
     * Blocks until the block finishes on an IO thread, so Room work never runs on the main thread.
     */
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    @Test
    fun profileAndGoalAreSavedAndReadBack() {
        val (_, vm) = viewModel()
        io {
            vm.saveUserRecord(DailySummary())
            vm.saveGender("Female")
            vm.saveWeight(80f, "kg")
            vm.saveHeight(6f, "ft")
            // The profile insert ignores conflicts, so this second default summary leaves gender,
            // weight and height as saved.
            vm.saveUserRecord(DailySummary()) // a later insert keeps the saved profile
            vm.saveRecord(StepRecord(day, 8000, 5600, 300, 56000, 240000))
        }
        val profile = io { vm.fetchUserRecord() }!!
        assertEquals("Female", profile.gender)
        assertEquals(80.0, profile.weight, 0.001)
        assertEquals("kg", profile.unit)
        assertEquals(6f, profile.height)
        // a goal holds from its day on, and not before
        assertEquals(8000, io { vm.loadRecord(day + 3) }!!.steps)
        assertNull(io { vm.loadRecord(day - 1) })

        io { vm.getUserRecord() }
        // getUserRecord posts its result; idling the looper delivers it to the LiveData.
        ShadowLooper.idleMainLooper()
        assertEquals("Female", vm.getUserRecordLiveData().value!!.gender)
    }

    @Test
    fun hourlySamplesAreReadBackPerDayAndPerPeriod() {
        val (activity, vm) = viewModel()
        val dao = AppDatabase.getInstance(activity).stepCounterDao()
        io {
            // written as the step service writes them: one row per day and hour, updated in place
            dao.insertSample(DailyRecord(0, day, 1L, 8, 1000, 60000, 0.7, 40.0, 10.0))
            dao.insertSample(DailyRecord(0, day, 2L, 9, 2500, 150000, 1.7, 95.0, 25.0))
            // Updates the hour-9 row in place, raising its steps from 2500 to 3000.
            dao.updateSample(3L, 3000, 180000, 2.1, 110.0, 30.0, day, 9)
            dao.insertSample(DailyRecord(0, day + 1, 4L, 10, 500, 30000, 0.3, 20.0, 5.0))
        }
        // Rows come back in hour order: hour 8 with 1000 steps, then hour 9 with 3000.
        assertEquals(listOf(1000L, 3000L), io { vm.getRecordsOfDay(day) }.map { it.steps })

        io {
            vm.getSingleDaySteps(day)
            vm.last7DaysRecord(day - 6, day + 1)
            vm.getRecordsOfMonth(day - 20, day + 5)
        }
        ShadowLooper.idleMainLooper()
        assertEquals(3000L, vm.getDaySteps().value!!.steps)
        assertEquals(110.0, vm.getDaySteps().value!!.calories, 0.001)
        // a period reads the latest sample of each day
        assertEquals(listOf(3000L, 500L), vm.getWeekRecords().value!!.map { it.steps })
        // The month range day - 20 to day + 5 covers both days, and each appears once.
        assertEquals(listOf(day, day + 1), vm.getMonthRecords().value!!.map { it.date })
    }
}
