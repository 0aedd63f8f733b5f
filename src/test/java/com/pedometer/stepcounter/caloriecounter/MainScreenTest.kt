/*
 * Drives the main screen under Robolectric. Each test seeds the Room database, launches
 * StartActivity, picks a tab of HostFragment's pager and checks the totals, goal and chart bars
 * that page shows. store clears every table before seeding. refresh imitates the step service by
 * inserting a row and sending the local broadcast the pages listen for. Pages load on background
 * threads, so checks go through await and shows, which idle the main looper and sleep between
 * polls until the value appears. The last tests cover the permission answers, the battery guide
 * dialog and the exit dialog.
 */
package com.pedometer.stepcounter.caloriecounter

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.adapter.GraphBarAdapter
import app.adapter.RecordBarAdapter
import app.adapter.SummaryBarAdapter
import app.dialog.ConfirmDialog
import app.exit.ExitDialog
import app.stepcounter.month.StepCounterMonthFrag
import app.stepcounter.month.StepCounterWeekFragment
import com.base.architecture.io.datalayer.room_db.AppDatabase
import com.base.architecture.io.manager.stepCounterService
import com.base.architecture.io.ui.activity.StartActivity
import com.base.architecture.io.ui.fragments.HostFragment
import com.base.architecture.io.ui.fragments.StepCounterDayFrag
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import app.ui.StepMetrics
import model.DailyRecord
import model.DailySummary
import model.StepRecord
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSensor
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.TemporalAdjusters

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * A getter rather than a stored value, so each use asks Robolectric for the application of the
     * running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Fixed when the test instance is built; every seeded date and expected total is relative to
     * it.
     */
    private val today = LocalDate.now()

    /** An hourly row as the step service writes it: the day's running total at that hour. */
    private fun sample(date: LocalDate, hour: Int, steps: Long) =
        DailyRecord(0, date.toEpochDay(), 0, hour, steps, (steps * 600).toInt(), steps / 1000.0, steps / 20.0, steps / 100.0)

    /** Stores the rows and one goal (7000 a day, 49000 a week, 210000 a month) set 40 days ago. */
    private fun store(vararg rows: DailyRecord) = runBlocking(Dispatchers.IO) {
        // Clearing first keeps rows from earlier tests out of the totals, since getInstance hands
        // back a shared database.
        val db = AppDatabase.getInstance(app).apply { clearAllTables() }
        rows.forEach { db.stepCounterDao().insertSample(it) }
        // Dated 40 days back, earlier than any day a test shows; the pages are expected to show
        // its 7000, 49000 and 210000 as their goals.
        db.stepCounterDao().insertRecord(StepRecord(today.minusDays(40).toEpochDay(), 7000, 5000, 250, 49000, 210000))
    }

    /** A new sample, then the broadcast the step service sends after each write. */
    private fun refresh(row: DailyRecord) {
        // The row is written before the broadcast, so a page that reloads on receipt already sees
        // it.
        runBlocking(Dispatchers.IO) { AppDatabase.getInstance(app).stepCounterDao().insertSample(row) }
        // The action and extra key must match what the pages register for; the extra carries the
        // new running total.
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent("your_custom_action").putExtra("data_key", row.steps))
    }

    /**
     * setup() runs create, start, post-create, resume and visible, so the fragments are attached
     * by the time this returns.
     */
    private fun start(): ActivityController<StartActivity> = Robolectric.buildActivity(StartActivity::class.java).setup()

    /**
     * Polls up to 300 times, about three seconds plus idling. Each pass first runs queued
     * main-thread work so posts from background loads land, then returns the first non-null
     * result.
     */
    private fun <T : Any> await(get: () -> T?): T {
        repeat(300) {
            ShadowLooper.idleMainLooper()
            get()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /**
     * The nav host in fragmentContainerView holds HostFragment as its first child; the !! and the
     * cast make a test fail at once if another screen is showing.
     */
    private fun host(a: StartActivity) = a.supportFragmentManager.findFragmentById(R.id.fragmentContainerView)!!
        .childFragmentManager.fragments.first() as HostFragment

    private inline fun <reified F : Fragment> page(a: StartActivity, tab: Int): F {
        // Selecting the tab moves the pager, which creates page fragments lazily, so the wait also
        // requires a created view before its binding is used.
        host(a).binding.tabLayout.getTabAt(tab)!!.select()
        return await { host(a).childFragmentManager.fragments.filterIsInstance<F>().firstOrNull { it.view != null } }
    }

    private fun text(f: Fragment, id: Int) = f.requireView().findViewById<TextView>(id).text.toString()

    /** Waits for the page to show [expected] at [id]. */
    private fun shows(f: Fragment, id: Int, expected: String) {
        // A timeout is swallowed here so the assertion below fails with the expected and actual
        // text rather than a bare timeout.
        runCatching { await { text(f, id).takeIf { it == expected } } }
        assertEquals(expected, text(f, id))
    }

    private fun click(f: Fragment, id: Int) = f.requireView().findViewById<View>(id).performClick()

    @Test
    fun dayPageShowsTheDaysLatestTotalsGoalAndThirtyDayChart() {
        // Only a day's latest hourly row counts: today's 8 and 9 o'clock rows give 3000, not 4000,
        // and yesterday's single row gives 4000.
        store(sample(today, 8, 1000), sample(today, 9, 3000), sample(today.minusDays(1), 20, 4000))
        runBlocking(Dispatchers.IO) {
            // A profile with height 6 and weight 80, checked below against StepMetrics.
            AppDatabase.getInstance(app).stepCounterDao().insertSummary(DailySummary().apply { height = 6f; weight = 80.0 })
        }
        val day = page<StepCounterDayFrag>(start().get(), 0)
        // For 3000 steps the seeded row holds distance 3.0, calories 150.0, 30.0 in its last field
        // and 1,800,000 in its time field, which the page must show as 3.00, 150.00, 30.00 and
        // 00:30:00.
        shows(day, R.id.stepsTv, "3000")
        assertEquals("3.00", text(day, R.id.distanceTv))
        assertEquals("150.00", text(day, R.id.caloriesTv))
        assertEquals("30.00", text(day, R.id.pointsTv))
        assertEquals("00:30:00", text(day, R.id.timeTv))
        assertEquals("7000", text(day, R.id.textView6))
        // The progress bar is scaled to the daily goal: 3000 filled out of 7000.
        assertEquals(7000, day.binding.dailyProgress.max)
        assertEquals(3000, day.binding.dailyProgress.progress)
        // The chart adapter is set only after its load, hence the wait; the last two of its 30
        // bars are yesterday and today, oldest first.
        val bars = await { day.binding.historyList.adapter as GraphBarAdapter? }.items
        assertEquals(listOf(4000, 3000), bars.takeLast(2).map { it.value })
        assertEquals(30, bars.size)
        // the profile's height and weight reach the step metrics
        assertEquals(6.0, StepMetrics.height, 0.001)
        assertEquals(80.0, StepMetrics.weight, 0.001)
        // Hour 10's running total of 3500 replaces hour 9's 3000 once the broadcast arrives.
        refresh(sample(today, 10, 3500))
        shows(day, R.id.stepsTv, "3500")
        // the previous day shows its own total; the next day stops at today
        click(day, R.id.prevDayBtn)
        shows(day, R.id.stepsTv, "4000")
        // Two forward clicks from yesterday: the first returns to today, and the second must leave
        // the page on today with its label.
        click(day, R.id.nextDayBtn)
        click(day, R.id.nextDayBtn)
        shows(day, R.id.stepsTv, "3500")
        assertEquals(app.getString(R.string.today), text(day, R.id.dateTv))
    }

    @Test
    fun weekPageSumsMondayToSundayAndPagesBackOnly() {
        // previousOrSame gives today itself on a Monday, so the week under test always contains
        // today.
        val monday = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        // Monday's 2000 plus Sunday's 500 make 2500; the 9999 lies on the Sunday before and must
        // appear only after paging back.
        store(sample(monday, 10, 2000), sample(monday.plusDays(6), 23, 500), sample(monday.minusDays(1), 23, 9999))
        val week = page<StepCounterWeekFragment>(start().get(), 1)
        shows(week, R.id.stepsTv, "2500")
        assertEquals("2.50", text(week, R.id.distanceTv))
        assertEquals("125.00", text(week, R.id.caloriesTv))
        assertEquals("49000", text(week, R.id.textView6))
        val bars = (week.binding.graphRv.adapter as SummaryBarAdapter).items
        // One bar per day, Monday first, with zero for the five days that have no rows.
        assertEquals(listOf(2000, 0, 0, 0, 0, 0, 500), bars.map { it.value })
        // the time axis spans 240 minutes in six steps
        click(week, R.id.timeBtnGraph)
        // Level 1 is 240/6 = 40 minutes, shown rounded as 0.7 hrs, and level 6 is the full 240
        // minutes, shown as 4.0 hrs.
        assertEquals(listOf("0.7 hrs", "4.0 hrs"), listOf(text(week, R.id.graphLabelLv1), text(week, R.id.graphLabelLv6)))
        // the service's step broadcast refreshes the page
        refresh(sample(monday, 11, 2600))
        // Monday's new total of 2600 replaces its 2000, so the week becomes 2600 + 500.
        shows(week, R.id.stepsTv, "3100")
        val label = text(week, R.id.weekTv)
        click(week, R.id.nextWeekBtn)
        // Next on the current week must leave the label unchanged, since later weeks are not
        // shown.
        shows(week, R.id.weekTv, label)
        click(week, R.id.prevWeekBtn)
        // One week back, only the 9999 row on that Sunday counts.
        shows(week, R.id.stepsTv, "9999")
    }

    @Test
    fun monthPageSumsItsDaysAndPagesBackOnly() {
        val first = today.withDayOfMonth(1)
        val last = today.with(TemporalAdjusters.lastDayOfMonth())
        // The first and last days give 1500 + 700; the 8888 falls on the last day of the previous
        // month.
        store(sample(first, 7, 1500), sample(last, 22, 700), sample(first.minusDays(1), 12, 8888))
        val month = page<StepCounterMonthFrag>(start().get(), 2)
        shows(month, R.id.stepsTv, "2200")
        // 2200 steps at 20 steps per calorie in the seeded rows is 110.
        assertEquals("110.00", text(month, R.id.caloriesTv))
        assertEquals("210000", text(month, R.id.textView6))
        // Waits until the adapter holds loaded values, which the first day's 1500 bar shows; bars
        // are indexed from day 1 at position 0.
        val bars = await { (month.binding.graphRecycler.adapter as RecordBarAdapter?)?.takeIf { it.items[0].value > 0 } }.items
        assertEquals(31, bars.size)
        assertEquals(700, bars[last.dayOfMonth - 1].value)
        refresh(sample(last, 23, 900))
        // The last day's 900 replaces its 700, giving 1500 + 900.
        shows(month, R.id.stepsTv, "2400")
        val label = text(month, R.id.MonthTv)
        click(month, R.id.nextMonthBtn)
        shows(month, R.id.MonthTv, label)
        click(month, R.id.prevMonthBtn)
        shows(month, R.id.stepsTv, "8888")
    }

    /** Gives [result] to every permission of the activity's last request; returns what was asked. */
    private fun answer(activity: StartActivity, result: Int): List<String> {
        // The shadow keeps the last requestPermissions call with its request code, so the
        // activity's own callback can be driven directly.
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
        // Lets the activity's result handling post its view changes and its service start before
        // the caller checks them.
        ShadowLooper.idleMainLooper()
        return request.requestedPermissions.toList()
    }

    @Test
    fun permissionAnswersShowThePagesOrThePlaceholder() {
        val notifications = listOf(Manifest.permission.POST_NOTIFICATIONS)
        // no step-counter sensor: only notifications are asked; allowing them shows the pages
        val first = start().get()
        assertEquals(notifications, answer(first, PackageManager.PERMISSION_GRANTED))
        assertEquals(View.VISIBLE, host(first).binding.viewPager.visibility)
        assertEquals(View.GONE, host(first).binding.placeHolderLayout.visibility)
        // Granting starts the step service; the queue of started services is then emptied, so the
        // later null check sees only starts from the denied launch.
        assertEquals(stepCounterService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        shadowOf(app).clearStartedServices()
        // with the sensor, denying activity recognition shows the placeholder
        val sensors = app.getSystemService(SensorManager::class.java)
        // The sensor stays registered for the rest of this test, so both later launches see it.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER))
        val controller = start()
        val asked = answer(controller.get(), PackageManager.PERMISSION_DENIED)
        // Activity recognition is asked for before notifications, in the same request.
        assertEquals(listOf(Manifest.permission.ACTIVITY_RECOGNITION) + notifications, asked)
        val binding = host(controller.get()).binding
        assertEquals(View.VISIBLE, binding.placeHolderLayout.visibility)
        assertEquals(View.GONE, binding.viewPager.visibility)
        // A denial must not start the counting service.
        assertNull(shadowOf(app).peekNextStartedService())
        binding.Allow_Permission_btn.performClick()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).nextStartedActivity.action)
        // granted in the app's settings: back on the screen, the pages show and counting starts
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        // Pausing and resuming makes the activity check its permissions again; the binding fetched
        // earlier still belongs to this activity's HostFragment.
        controller.pause().resume()
        assertEquals(View.VISIBLE, binding.viewPager.visibility)
        assertEquals(View.GONE, binding.placeHolderLayout.visibility)
        assertEquals(stepCounterService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        // with the sensor and activity recognition held, allowing notifications shows the pages and counts
        val again = start().get()
        // The shadow already grants activity recognition, so only notifications are asked for.
        assertEquals(notifications, answer(again, PackageManager.PERMISSION_GRANTED))
        assertEquals(View.VISIBLE, host(again).binding.viewPager.visibility)
        assertEquals(stepCounterService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun batteryDialogShowsOnceAndLeadsSamsungThroughTheGuide() {
        // Sets the device maker that Build reports, which chooses the guide path, before the
        // activity starts.
        ShadowBuild.setManufacturer("samsung")
        val activity = start().get()
        // HostFragment adds the dialog after launch, so it is awaited rather than read at once.
        val dialog = await { host(activity).childFragmentManager.fragments.filterIsInstance<ConfirmDialog>().firstOrNull() }
        dialog.binding.saveText.performClick()
        ShadowLooper.idleMainLooper()
        val binding = host(activity).binding
        assertEquals(View.VISIBLE, binding.permissionLayout.visibility)
        // Three next taps step through the guide; the last one opens the app's details settings
        // and hides the guide layout.
        repeat(3) { binding.nextBtn.performClick(); ShadowLooper.idleMainLooper() }
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).nextStartedActivity.action)
        assertEquals(View.GONE, binding.permissionLayout.visibility)
        val again = start().get()
        // A second launch in the same test must not show the dialog again, so the record that it
        // was shown outlives the first activity.
        assertTrue(host(again).childFragmentManager.fragments.none { it is ConfirmDialog })
    }

    @Test
    fun backShowsTheExitDialogWhichFinishes() {
        val activity = start().get()
        // Back goes through the dispatcher, where it must show ExitDialog instead of finishing.
        activity.onBackPressedDispatcher.onBackPressed()
        val exit = await { host(activity).childFragmentManager.fragments.filterIsInstance<ExitDialog>().firstOrNull() }
        // The activity must stay open while the dialog is up.
        assertTrue(!activity.isFinishing)
        exit.requireView().findViewById<View>(R.id.tapToExitBtn).performClick()
        assertTrue(activity.isFinishing)
    }
}
