/*
 * Tests the step-counting service in Robolectric. Each test fakes the phone's sensors, starts the
 * service the way StepServiceStarter asks for it, and feeds it sensor events. It then waits for
 * the effects to reach StepMetrics, the Room DAO's rows, shared preferences, a local broadcast and
 * the notifications. AppDatabase's singleton and StepMetrics' static fields outlive a test, so
 * resetDatabase clears them before and after each one. Results arrive asynchronously, so checks go
 * through await or savedRow, which poll while idling the main looper.
 */
package com.pedometer.stepcounter.caloriecounter

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.Sensor
import android.hardware.SensorManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.core.InjectableReceiver
import app.core.PreferencesManager
import app.di.ServiceEntryPointBase
import app.ui.StepMetrics
import app.ui.StepServiceStarter
import com.base.architecture.io.datalayer.room_db.AppDatabase
import com.base.architecture.io.manager.stepCounterService
import com.base.architecture.io.ui.activity.StartActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import model.DailyRecord
import model.DailySummary
import model.StepRecord
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorBuilder
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowLooper
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class StepServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferencesManager(app)
    private val sensors = app.getSystemService(SensorManager::class.java)
    /**
     * One step-counter sensor per test instance; setUp registers it and the accelerometer test
     * removes it again.
     */
    private val counter = SensorBuilder.newBuilder().setType(Sensor.TYPE_STEP_COUNTER).build()
    private val notifications = app.getSystemService(NotificationManager::class.java)!!
    /**
     * Captured when the instance is built, so resetDatabase can restore it after
     * newDayResetsCountAndGoal changes the default zone.
     */
    private val zone = TimeZone.getDefault()
    /**
     * A getter rather than a stored value, so each use reaches the AppDatabase instance that is
     * current after resetDatabase cleared the old one.
     */
    private val dao get() = AppDatabase.getInstance(app).stepCounterDao()
    /**
     * Recomputed on every read, so after the time-zone change in newDayResetsCountAndGoal it
     * already names the new local day.
     */
    private val today get() = LocalDate.now().toEpochDay()

    @Before
    fun setUp() {
        resetDatabase()
        // Zeroing targetSteps matters because startService waits for it to equal the goal, and a
        // value left by an earlier test could end that wait too soon.
        StepMetrics.todaySteps = 0
        StepMetrics.targetSteps = 0
        shadowOf(sensors).addSensor(counter)
        // Granted for every test; only the accelerometer test denies it again.
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
    }

    /** AppDatabase is a static singleton, while each test has its own application and files. */
    @After
    fun resetDatabase() {
        TimeZone.setDefault(zone)
        // The boot test leaves the height at 6.0 through the saved profile, so it is set back to
        // 5.58 here.
        StepMetrics.setHeight(5.58)
        // Closing the open database and nulling the private static field makes the next
        // AppDatabase.getInstance build a database for this test's application.
        val field = AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }
        (field.get(null) as AppDatabase?)?.close()
        field.set(null, null)
    }

    /**
     * Runs a suspending DAO call on the IO dispatcher and blocks the test thread until it returns.
     */
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /**
     * Each round idles the main looper and then checks done, sleeping 10 ms between rounds; the
     * test fails with "timed out" after 20 s.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (ShadowLooper.idleMainLooper().let { !done() }) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(10)
        }
    }

    /** As the app starts it: StepServiceStarter asks for the service, which is then created. */
    private fun startService(goal: Int): stepCounterService {
        // Today's record has to exist before the service starts, because the wait below only ends
        // once the service has taken this goal from it.
        io { dao.insertRecord(StepRecord(today, goal, 0, 0, goal * 7, goal * 30)) }
        StepServiceStarter.startStepService(app)
        // The intent StepServiceStarter queued; the !! fails the test if the starter started
        // nothing.
        val started = shadowOf(app).nextStartedService!!
        // Robolectric does not run a started service by itself, so the test creates it from that
        // intent and delivers one start command with startId 1.
        val service = Robolectric.buildService(stepCounterService::class.java, started).create().startCommand(0, 1).get()
        await { StepMetrics.targetSteps == goal.toLong() }
        return service
    }

    /** TYPE_STEP_COUNTER reports the total since boot. */
    private fun walk(vararg totals: Float) = totals.forEach {
        shadowOf(sensors).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder(counter, floatArrayOf(it)).setTimestamp(1).build()
        )
    }

    /**
     * Polls until today's latest sample row holds exactly this many steps.
     */
    private fun savedRow(steps: Long) = await { io { dao.getLatestSample(today) }?.steps == steps }

    @Test
    fun stepEventsRaiseTodaysCountSampleAndNotification() {
        var broadcast = -1L
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { broadcast = intent.getLongExtra("data_key", -1) }
        }, IntentFilter("your_custom_action"))
        val service = startService(goal = 10)
        assertTrue(service.generatedComponent() is ServiceEntryPointBase)

        walk(1000f, 1003f, 1007f) // the first reading is the baseline
        // With 1000 as the baseline, the reading of 1007 gives 7 steps.
        savedRow(7)
        assertEquals(7L, StepMetrics.todaySteps)
        assertEquals(7, app.getSharedPreferences("StepsKey2", 0).getInt("StepsKey2", 0))
        assertEquals(7L, broadcast)
        // Inflates the custom content view of notification 1 into a throwaway FrameLayout so its
        // text and progress bar can be read.
        val view = notifications.activeNotifications.single { it.id == 1 }.notification.contentView.apply(app, FrameLayout(app))
        assertEquals("7", view.findViewById<TextView>(R.id.notif_timer)!!.text.toString())
        assertEquals(7, view.findViewById<ProgressBar>(R.id.notif_progress)!!.progress)
        assertEquals(10, view.findViewById<ProgressBar>(R.id.notif_progress)!!.max)
        // At 7 of 10 steps, notification 2, which the hourly test shows appearing once the goal is
        // met, must still be absent.
        assertNull(shadowOf(notifications).getNotification(2))
    }

    @Test
    fun withOnlyAnAccelerometerJoltsCountAndRestDoesNot() {
        shadowOf(sensors).removeSensor(counter)
        val accelerometer = SensorBuilder.newBuilder().setType(Sensor.TYPE_ACCELEROMETER).build()
        shadowOf(sensors).addSensor(accelerometer)
        shadowOf(app).denyPermissions(Manifest.permission.ACTIVITY_RECOGNITION) // not needed here
        startService(goal = 10)
        fun shake(vararg z: Float) = z.forEach {
            Thread.sleep(110) // samples closer than 100 ms are skipped
            shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(0f, 0f, it)).setTimestamp(1).build()
            )
        }
        shake(9.8f, 9.8f, 9.8f) // at rest
        assertEquals(0L, StepMetrics.todaySteps)
        repeat(6) { shake(14f, 9.8f) } // the first jolt only starts the walk
        shake(14f, 14f, 9.8f) // a jolt held over two samples is one step
        // Six jolts, of which the first only starts the walk, give 5 steps; the held jolt adds 1,
        // making 6.
        savedRow(6)
        val view = notifications.activeNotifications.single { it.id == 1 }.notification.contentView.apply(app, FrameLayout(app))
        assertEquals("6", view.findViewById<TextView>(R.id.notif_timer)!!.text.toString())
    }

    @Test
    fun hourlyRowIsUpdatedAndGoalNotifiedOnce() {
        startService(goal = 10)
        // Baseline 500, so 512 gives 12 steps, passing the goal of 10.
        walk(500f, 506f, 512f)
        savedRow(12)
        // All three readings fall in the current hour, so exactly one row exists and it carries
        // that hour.
        assertEquals(LocalDateTime.now().hour, io { dao.getSamplesOfDay(today) }.single().hour)
        assertNotNull(shadowOf(notifications).getNotification(2))
        assertEquals(10L, prefs.getLastAchievedTarget(app, "LastAchievedTarget", 0L))

        // Cancelling notification 2 lets the checks below see whether the goal notice would be
        // posted a second time.
        notifications.cancel(2)
        walk(520f)
        // From 512 to 520 adds 8, giving 20; the same hourly row is updated rather than a second
        // row added.
        savedRow(20)
        assertEquals(1, io { dao.getSamplesOfDay(today) }.size)
        assertNull(shadowOf(notifications).getNotification(2))
    }

    @Test
    fun newDayResetsCountAndGoal() {
        // Etc/GMT+12 is UTC−12 and Etc/GMT-14 is UTC+14, so the switch below moves the local clock
        // 26 h ahead and the local date by at least one day.
        TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT+12"))
        startService(goal = 10)
        walk(100f, 112f)
        savedRow(12)
        notifications.cancel(2)

        TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT-14")) // the local date moves on
        app.sendBroadcast(Intent(Intent.ACTION_DATE_CHANGED))
        // The date-change broadcast makes the service reset today's count, which reaches zero
        // asynchronously.
        await { StepMetrics.todaySteps == 0L }
        walk(122f)
        // 112 stays the reference across the reset, so 122 gives 10 steps for the new day,
        // reaching the goal and posting notification 2 again.
        savedRow(10) // a row of the new day
        assertNotNull(shadowOf(notifications).getNotification(2))

        // the midnight alarm resets the same way and is armed again
        InjectableReceiver().onReceive(app, Intent(app, InjectableReceiver::class.java).putExtra("extraId", 1))
        assertEquals(0L, StepMetrics.todaySteps)
        // Reading with a default of −1 shows that a stored 0 was written, not that the key is
        // missing.
        assertEquals(0L, prefs.getLastAchievedTarget(app, "LastAchievedTarget", -1L))
        // The next scheduled alarm lies in the future, so the reset armed it again.
        assertTrue(shadowOf(app.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm()!!.triggerAtMs > System.currentTimeMillis())
    }

    @Test
    fun dayPageButtonPausesAndResumesCounting() {
        // From 50 to 60 the service saves 10 steps before the activity opens.
        val service = startService(goal = 1000)
        walk(50f, 60f)
        savedRow(10)
        val activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        lateinit var button: ImageView
        // The button may not be in the view tree straight after setup, so the test polls until
        // findViewById returns it.
        await { activity.findViewById<ImageView>(R.id.play_pause_btn)?.also { button = it } != null }
        // The icon is identified by the resource id its drawable was created from.
        fun icon() = shadowOf(button.drawable).createdFromResId
        assertEquals(android.R.drawable.ic_media_pause, icon())

        button.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(shadowOf(service).isStoppedBySelf)
        service.onDestroy() // as the system does after stopSelf
        walk(70f)
        // The service is stopped and destroyed, so the reading of 70 leaves the count at 10.
        assertEquals(10L, StepMetrics.todaySteps)
        assertEquals(android.R.drawable.ic_media_play, icon())

        button.performClick()
        assertTrue(prefs.getPlaying(app, "writePlaying", false))
        // The second click stores playing as true and queues a new start; the test builds that
        // service and delivers startId 2.
        Robolectric.buildService(stepCounterService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 2)
        walk(100f, 105f)
        // 15 is the 10 already saved plus 5 from 100 to 105, so the new instance takes 100 as its
        // first reading.
        savedRow(15)
        assertEquals(android.R.drawable.ic_media_pause, icon())
    }

    @Test
    fun bootRestartsServiceAndResetsOnlyAfterADay() {
        // Stores an achieved target of 10 and a last reset hoursSinceReset ago, sends the boot
        // broadcast, and returns the service intent queued by it.
        fun boot(hoursSinceReset: Int): Intent {
            prefs.saveLastAchievedTarget(app, "LastAchievedTarget", 10L)
            prefs.saveLastResetTime(app, "writeLastResetTimeKey", System.currentTimeMillis() - hoursSinceReset * 3600_000L)
            app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
            ShadowLooper.idleMainLooper()
            return shadowOf(app).nextStartedService
        }
        assertEquals(stepCounterService::class.java.name, boot(hoursSinceReset = 2).component!!.className)
        // Two hours after the last reset the stored target is kept at 10.
        assertEquals(10L, prefs.getLastAchievedTarget(app, "LastAchievedTarget", -1L))
        assertNotNull(boot(hoursSinceReset = 25))
        // At 25 hours, more than a day after the last reset, the boot clears the stored target to
        // 0.
        assertEquals(0L, prefs.getLastAchievedTarget(app, "LastAchievedTarget", -1L))

        // the restarted service goes on from the count saved today, with the saved profile
        io { dao.insertSample(DailyRecord(0, today, 0, LocalDateTime.now().hour, 300, 0, 0.2, 10.0, 3.0)) }
        io { dao.insertSummary(DailySummary().apply { height = 6f }) }
        // The sample row for today holds 300 steps and the summary a height of 6, so the started
        // service takes both into StepMetrics.
        startService(goal = 1000)
        assertEquals(300L, StepMetrics.todaySteps)
        assertEquals(6.0, StepMetrics.height, 0.0)
    }
}
