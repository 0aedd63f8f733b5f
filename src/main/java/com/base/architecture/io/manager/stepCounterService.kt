/*
 * Runs a foreground service that counts the user's steps, keeps a running daily total in
 * StepMetrics and shows it in an ongoing notification with calories, distance and goal progress.
 * onCreate loads saved state and today's latest database row through loadData, then registers the
 * hardware step counter or, if there is none, the accelerometer with a threshold detector. Each
 * counted step raises the total, saves it to preferences, refreshes the notification, broadcasts
 * the count locally, checks the goal and queues an hourly DailyRecord write on a one-at-a-time IO
 * dispatcher. A date observer resets the total through resetSteps when the day changes. A
 * main-looper task restarts the service every five minutes while the saved playing flag is true,
 * and local broadcasts stop the service or change the goal.
 */
package com.base.architecture.io.manager

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.text.Html
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.core.DateChangeObserver
import app.core.DateChangeReceiver
import app.core.GeneratedComponentService
import app.core.PreferencesManager
import app.ui.NotificationHelper
import app.ui.StepMetrics
import com.base.architecture.io.datalayer.room_db.AppDatabase
import com.base.architecture.io.ui.activity.StartActivity
import com.pedometer.stepcounter.caloriecounter.R
import model.DailyRecord
import timber.log.Timber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.math.sqrt
import kotlin.properties.Delegates

/**
 * The class's own onSensorChanged and onAccuracyChanged are empty; sensor data arrives through the
 * two listener objects below, and registerSensors registers only one of them.
 */
class stepCounterService : GeneratedComponentService(), SensorEventListener {

    /**
     * Declares no members, so a bound client gets a handle and nothing to call; onBind returns a
     * new instance for each bind.
     */
    inner class LocalBinder : Binder()
    /**
     * Filled in registerSensors; whether stepCounterSensor is null decides which listener is
     * registered and which one unregisterSensorsAndStop removes.
     */
    private var stepCounterSensor: Sensor? = null
    private var accelerometerSensor: Sensor? = null
    private var sensorsRegistered = false
    /**
     * Cumulative counter value from the previous step-counter event, used to turn the sensor's
     * running total into a per-event delta.
     */
    private var lastTotalSteps = 0f
    private lateinit var startTime: org.threeten.bp.LocalDateTime
    private var stepResetFlag = false
    /**
     * Starts false, so the first event from either listener only arms counting and adds no steps.
     */
    private var isPlaying = false
    /**
     * Registered in onCreate for the system date-change broadcast and unregistered in onDestroy.
     */
    private var dateChangedReceiver: DateChangeReceiver? = null
    /**
     * Last filtered acceleration magnitude; detectStep uses it both for smoothing and as the
     * "before" side of the threshold crossing.
     */
    private var previousAccel = 0.0
    /**
     * Time in milliseconds of the last accelerometer sample let through by isDebounceElapsed.
     */
    private var lastEventTime: Long = 0

    /**
     * Assigned in loadData; sensor callbacks and the date handler use it afterwards.
     */
    lateinit var appDatabase: AppDatabase

    fun setPlaying(playing: Boolean) {
        isPlaying = playing
    }

    fun setStartTime(startTime: org.threeten.bp.LocalDateTime) {
        this.startTime = startTime
    }

    /**
     * Set in onCreate; the null-safe calls on it make registration and unregistration do nothing
     * while it is null.
     */
    private var sensorManager: SensorManager? = null
    /**
     * Used both to create the channel and to build every notification, so the two must match for
     * notifications to show on API 26 and above.
     */
    private val channelId = "(9D STEP COUNTER)"
    /**
     * startForeground and notify share this id, so each update replaces the ongoing foreground
     * notification instead of adding one.
     */
    private val notificationId = 1
    private var height = 5.58f
    /**
     * At most one accelerometer sample per 100 ms reaches detectStep, about ten per second.
     */
    private val debounceMillis = 100
    /**
     * Holds the goal value already announced, persisted under "LastAchievedTarget"; resetSteps
     * sets it back to 0.
     */
    private var lastAchievedTarget: Long by Delegates.notNull()


    /**
     * Built lazily on first use, when the service already has a Context to hand to
     * PreferencesManager.
     */
    val preferenceHelper by lazy { PreferencesManager(this) }
    val handler = Handler(Looper.getMainLooper())
    /**
     * A view of the IO pool that runs one task at a time, so loadData's read and every queued
     * record write run in the order they were launched.
     */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class) private val dbWrites = Dispatchers.IO.limitedParallelism(1)
    /**
     * Reposts itself every 300000 ms (five minutes); onCreate schedules the first run 10 s after
     * start and onDestroy removes it.
     */
    private val periodicTask = object : Runnable {
        override fun run() {
            startServiceIfPlaying()
            handler.postDelayed(this, 5 * 60 * 1000L)
        }
    }

    /**
     * Listens on the in-app LocalBroadcastManager, so only "stop_service" broadcasts sent from
     * within the app reach it.
     */
    private val stopReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "stop_service") {
                unregisterSensorsAndStop()
            }
        }
    }

    /**
     * Registered in onCreate for the "reset_action" broadcast that resetSteps sends.
     */
    private val resetReceiver = ResetActionReceiver()

    /** A goal set in settings or on the day page; the notification and the goal check read it. */
    private val targetReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // When the intent has no "TargetSteps_key" extra, the current target is passed as the
            // default and stays unchanged.
            StepMetrics.targetSteps = intent.getLongExtra("TargetSteps_key", StepMetrics.targetSteps)
        }
    }

    private val stepCounterListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent?) {
            event?.let {
                // TYPE_STEP_COUNTER reports steps counted since the last device reboot as a float
                // that keeps rising, not steps since the last event.
                val totalSteps = it.values[0]
                // For example, events reporting 12000 and then 12005 give a delta of 5; on the
                // first event lastTotalSteps is still 0, so the delta is the whole since-reboot
                // count.
                val newSteps = totalSteps - lastTotalSteps

                // The first event lands in the else branch, so that large first delta is dropped:
                // with 12000 reported it only sets playing to true and stores 12000 as the
                // baseline.
                if (isPlaying()) {
                    StepMetrics.todaySteps += newSteps.toInt()
                    preferenceHelper.saveSteps(
                        this@stepCounterService,
                        "StepsKey2",
                        StepMetrics.todaySteps.toInt()
                    )
                } else setPlaying(true)



                // Locale.ENGLISH keeps a dot as the decimal mark, so 3.45 kcal becomes "3.5" on
                // every device locale.
                var calories = String.format(
                    Locale.ENGLISH,
                    "%.1f",
                    StepMetrics.estimateCalories(StepMetrics.todaySteps)
                )
                var distance = String.format(
                    Locale.ENGLISH,
                    "%.1f",
                    StepMetrics.calcDistanceKm(StepMetrics.todaySteps)
                )
                notifyStepUpdate(
                    StepMetrics.todaySteps.toString(),
                    calories,
                    distance
                )
                // Sent on every event, even the arming one, so listeners in the app see the
                // current total.
                sendStepsBroadcast(StepMetrics.todaySteps)

                // Runs after the total is raised, so a step that reaches the goal triggers the
                // goal notification on the same event.
                checkTargetReached()

                // The record stores the day's running total in StepMetrics.todaySteps, not this
                // event's delta. Each row is keyed by the date and hour values passed here.
                val stepRecord = DailyRecord(
                    0,
                    org.threeten.bp.LocalDate.now().toEpochDay(),
                    System.currentTimeMillis(),
                    org.threeten.bp.LocalDateTime.now().hour,
                    StepMetrics.todaySteps,
                    StepMetrics.calcDistanceScaled(StepMetrics.todaySteps),
                    StepMetrics.calcDistanceKm(StepMetrics.todaySteps),
                    StepMetrics.estimateCalories(StepMetrics.todaySteps),
                    StepMetrics.stepsToHundreds(StepMetrics.todaySteps)
                )
                // Queued and not awaited; the write finishes later on the dbWrites dispatcher.
                insertOrUpdateStepRecord(stepRecord)
                // Must follow the delta; without it every later event would add the whole
                // since-reboot count again.
                lastTotalSteps = totalSteps
            }
        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
    }

    /**
     * Fallback used only when the device has no step counter sensor.
     */
    private val accelerometerListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
                val x = event.values[0]
                val y = event.values[1]
                val z = event.values[2]
                // Length of the acceleration vector in m/s²; a still device reads about 9.81 from
                // gravity alone.
                val magnitude = sqrt(x * x + y * y + z * z)
                if (isDebounceElapsed()) detectStep(magnitude)
            }
        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
    }

    /**
     * Prefers the step counter and registers the accelerometer only when no step counter exists;
     * if the chosen sensor is missing, the elvis return leaves registration undone, and with
     * neither sensor nothing is registered.
     */
    fun registerSensors() {
        sensorsRegistered = true
        stepCounterSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
        accelerometerSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)

        if (stepCounterSensor != null) {
            sensorManager?.registerListener(
                stepCounterListener,
                stepCounterSensor ?: return,
                SensorManager.SENSOR_DELAY_UI
            )
        } else {
            sensorManager?.registerListener(
                accelerometerListener,
                accelerometerSensor ?: return,
                SensorManager.SENSOR_DELAY_UI
            )
        }
    }


    /**
     * Only accepted samples move lastEventTime forward. For example, with the last accepted sample
     * at 0 ms, a sample at 60 ms is rejected and one at 110 ms is accepted because 110 - 0 >= 100.
     */
    private fun isDebounceElapsed(): Boolean {
        val now = System.currentTimeMillis()
        return if (now - lastEventTime >= debounceMillis) {
            lastEventTime = now
            true
        } else {
            false
        }
    }

    /**
     * Reads "writePlaying" with a default of true, so the service restarts unless something has
     * saved false, as onDestroy does.
     */
    private fun startServiceIfPlaying() {
        val intent = Intent(this, stepCounterService::class.java)
        val isPlaying = preferenceHelper.getPlaying(this, "writePlaying", true)
        if (isPlaying) {
            // startForegroundService requires the service to call startForeground soon after;
            // onStartCommand does this through startForegroundWithSteps.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(intent)
            } else startService(intent)
        }
    }

    /**
     * Mirrors the choice in registerSensors by unregistering only the listener that was used.
     * stopSelf leads to onDestroy, which saves state and removes the receivers.
     */
    fun unregisterSensorsAndStop() {
        val counterSensor = stepCounterSensor
        if (counterSensor != null) {
            sensorManager?.unregisterListener(stepCounterListener, counterSensor)
        } else {
            accelerometerSensor?.let {
                sensorManager?.unregisterListener(
                    accelerometerListener,
                    it
                )
            }
        }
        // The true argument also removes the ongoing notification.
        stopForeground(true)
        stopSelf()
    }

    /** The step total also sets the progress value. */
    private fun notifyStepUpdate(steps: String?, calories: String, distance: String) {

        // Runs on every update; creating a channel again with an existing id does not add a second
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel()
        }

        // The chosen color is wrapped in a font tag and applied by Html.fromHtml, so each text
        // keeps its color inside the RemoteViews.
        val isNightMode = StepMetrics.isNightMode(this)
        val textColor = if (isNightMode) {
            "#FFFFFF"
        } else {
            "#000000"
        }

        val stepsText = "<font color='$textColor'>$steps</font>"
        val caloriesText = "<font color='$textColor'>$calories</font>"
        val distanceText = "<font color='$textColor'>$distance</font>"


        val smallView = RemoteViews(
            packageName,
            R.layout.notification_layout
        ).apply {
            // The collapsed view's texts are not set on API 27
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O_MR1) {
                // API 24 and above use the fromHtml overload that takes flags; older versions use
                // the single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    setTextViewText(
                        R.id.notif_timer, Html.fromHtml(
                            stepsText, Html.FROM_HTML_MODE_COMPACT
                        )
                    )
                    setTextViewText(
                        R.id.notif_calories, Html.fromHtml(
                            caloriesText,
                            Html.FROM_HTML_MODE_COMPACT
                        )
                    )
                    setTextViewText(
                        R.id.notif_distance, Html.fromHtml(
                            distanceText, Html.FROM_HTML_MODE_COMPACT
                        )
                    )
                } else {
                    setTextViewText(
                        R.id.notif_timer,
                        Html.fromHtml(stepsText)
                    )
                    setTextViewText(
                        R.id.notif_calories,
                        Html.fromHtml(caloriesText)
                    )
                    setTextViewText(
                        R.id.notif_distance,
                        Html.fromHtml(distanceText)
                    )
                }
            }
            val maxGoal = StepMetrics.targetSteps
            // A non-empty step total is parsed with toFloat, so "0.0" (as sent on a date change) gives
            // 0. A non-numeric string would throw NumberFormatException.
            if (steps.isNullOrEmpty()) {
                setProgressBar(
                    R.id.notif_progress, maxGoal.toInt(),
                    0, false
                )
            } else {
                setProgressBar(
                    R.id.notif_progress, maxGoal.toInt(),
                    steps.toFloat().toInt(), false
                )
            }
        }


        // Same three texts and progress bar with the expanded layout's ids; unlike the collapsed
        // view, these are set on every API level.
        val bigView = RemoteViews(
            packageName,
            R.layout.expanded_steps_notification
        ).apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                setTextViewText(
                    R.id.notif_timer_expanded, Html.fromHtml(
                        stepsText,
                        Html.FROM_HTML_MODE_COMPACT
                    )
                )
                setTextViewText(
                    R.id.notif_calories_expanded, Html.fromHtml(
                        caloriesText,
                        Html.FROM_HTML_MODE_COMPACT
                    )
                )
                setTextViewText(
                    R.id.notif_distance_expanded, Html.fromHtml(
                        distanceText,
                        Html.FROM_HTML_MODE_COMPACT
                    )
                )
            } else {
                setTextViewText(
                    R.id.notif_timer_expanded,
                    Html.fromHtml(stepsText)
                )
                setTextViewText(
                    R.id.notif_calories_expanded,
                    Html.fromHtml(caloriesText)
                )
                setTextViewText(
                    R.id.notif_distance_expanded,
                    Html.fromHtml(distanceText)
                )
            }

            if (steps.isNullOrEmpty()) {
                setProgressBar(
                    R.id.notif_progress_expanded, StepMetrics.targetSteps.toInt(),
                    0, false
                )
            } else {
                setProgressBar(
                    R.id.notif_progress_expanded, StepMetrics.targetSteps.toInt(),
                    steps.toFloat().toInt(), false
                )
            }
        }

        // Tapping the notification opens StartActivity; Android 12 and above require a
        // PendingIntent to state its mutability, which FLAG_IMMUTABLE does.
        val intent = Intent(this, StartActivity::class.java)
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )

        // setOngoing keeps the user from swiping it away; the null sound matters below API 26,
        // where the builder rather than the channel controls sound.
        val notification = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.notificationicon)
            .setCustomContentView(smallView)
            .setCustomBigContentView(bigView)
            .setContentIntent(pendingIntent)
            .setOngoing(true)
            .setAutoCancel(false)
            .setSound(null)
            .build()

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Reuses notificationId, so the foreground notification is updated in place.
        notificationManager.notify(notificationId, notification)
    }

    /**
     * The goal notification fires once per target value. For example, with a target of 5000 it
     * fires at 5000 steps and records 5000. It does not fire again until the target is raised
     * above that, such as at 8000, or resetSteps starts a new day.
     */
    private fun checkTargetReached() {
        // The last clause keeps a lowered goal silent: with 8000 already announced, a target
        // lowered to 6000 with 7000 steps differs from 8000 but is below it, so nothing fires.
        if (StepMetrics.todaySteps >= StepMetrics.targetSteps && StepMetrics.targetSteps != lastAchievedTarget && StepMetrics.targetSteps >= lastAchievedTarget) {
            lastAchievedTarget = StepMetrics.targetSteps
            // Persisted so loadData restores it after a restart and the same goal is not announced
            // twice.
            preferenceHelper.saveLastAchievedTarget(this, "LastAchievedTarget", lastAchievedTarget)
            NotificationHelper.showGoalCompletedNotification(this)
        }
    }

    /**
     * On API 26 and above the channel's settings govern sound, so the null sound here keeps
     * updates silent; the app cannot change a channel's sound or importance after it has been
     * created.
     */
    fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                "Foreground Service Channel",
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                setSound(null, null)
            }
            getSystemService(NotificationManager::class.java)!!.createNotificationChannel(channel)
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        return LocalBinder()
    }

    fun isPlaying(): Boolean {
        return isPlaying
    }

    /**
     * Keep loadData before registerSensors: sensor callbacks read lastAchievedTarget, which throws
     * until it is assigned, and write through appDatabase, which is lateinit. Both are set in
     * loadData.
     */
    override fun onCreate() {
        // Each step below must run before loadData and registerSensors begin updating the
        // notification.
        super.onCreate()
        // The first restart check runs 10 s after creation; periodicTask then reposts itself.
        handler.postDelayed(periodicTask, 10000)
        setStartTime(org.threeten.bp.LocalDateTime.now())
        height = preferenceHelper.getHeight(this, "writeHeight", 5.58f)
        // Needed before registerSensors, which reads sensorManager.
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        dateChangedReceiver = DateChangeReceiver()
        val filter = IntentFilter(Intent.ACTION_DATE_CHANGED)
        registerReceiver(dateChangedReceiver, filter)
        // The three local receivers below are removed in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            stopReceiver,
            IntentFilter("stop_service")
        )
        LocalBroadcastManager.getInstance(this).registerReceiver(
            resetReceiver,
            IntentFilter("reset_action")
        )
        LocalBroadcastManager.getInstance(this).registerReceiver(targetReceiver, IntentFilter("update_Target"))
        // Starts observing from today's date; onDateChanged runs its work on an IO coroutine that
        // the service does not hold.
        object : DateChangeObserver() {
            override fun onDateChanged(previousDate: org.threeten.bp.LocalDate, newDate: org.threeten.bp.LocalDate) {
                CoroutineScope(Dispatchers.IO).launch {
                    // Queries by the date at the moment the coroutine runs, not by previousDate.
                    val lastRecord = appDatabase.stepCounterDao()
                        .getLatestSample(org.threeten.bp.LocalDate.now().toEpochDay())
                    val isPlaying = preferenceHelper.getPlaying(
                        this@stepCounterService,
                        "writePlaying",
                        true
                    )
                    // When the saved playing flag is true, the notification shows that row's
                    // totals, or zeros if no row exists.
                    if (isPlaying) {
                        if (lastRecord != null) {
                            val calories = String.format(Locale.ENGLISH, "%.1f", lastRecord.calories)
                            val distance = String.format(Locale.ENGLISH, "%.1f", lastRecord.distance)
                            notifyStepUpdate(
                                lastRecord.steps.toString(),
                                calories,
                                String.format(distance)
                            )
                        } else {
                            // Each zero is passed as "0.0"; notifyStepUpdate turns the step string
                            // into a progress of 0.
                            notifyStepUpdate(0.0.toString(), 0.0.toString(), 0.0.toString())
                        }
                    }
                    // Runs whether or not the service is playing, so the daily total is reset in
                    // both cases.
                    resetSteps(this@stepCounterService, lastRecord)
                }
            }
        }.startObserving(this, org.threeten.bp.LocalDate.now())

        loadData()
        registerSensors()
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        // Each start, including those from periodicTask, rebuilds the foreground notification from
        // the current total, which meets the startForeground requirement of
        // startForegroundService.
        val calories = String.format(
            Locale.ENGLISH,
            "%.1f",
            StepMetrics.estimateCalories(StepMetrics.todaySteps)
        )
        val distance = String.format(
            Locale.ENGLISH,
            "%.1f",
            StepMetrics.calcDistanceKm(StepMetrics.todaySteps)
        )
        startForegroundWithSteps(
            StepMetrics.todaySteps.toString(),
            calories,
            distance
        )
        // START_NOT_STICKY means the system does not recreate the service after killing it; it
        // runs again only when something starts it.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        // Saving false makes startServiceIfPlaying and the date handler treat the service as
        // stopped until true is written again.
        preferenceHelper.savePlaying(this, "writePlaying", false)
        // Saves the latest in-memory total alongside the value written on each step.
        preferenceHelper.saveSteps(
            this,
            "StepsKey2", StepMetrics.todaySteps.toInt()
        )
        LocalBroadcastManager.getInstance(this).unregisterReceiver(stopReceiver)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(resetReceiver)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(targetReceiver)
        // Both listeners are unregistered without checking which one registerSensors used.
        stepCounterSensor?.let { sensorManager?.unregisterListener(stepCounterListener, it) }
        accelerometerSensor?.let { sensorManager?.unregisterListener(accelerometerListener, it) }
        dateChangedReceiver?.let { unregisterReceiver(it) }
        handler.removeCallbacks(periodicTask)
    }

    override fun onSensorChanged(event: SensorEvent?) {}

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    /**
     * Each event queues its own IO coroutine, and the caller does not wait for it; they run one at
     * a time, in order. A row that matches the date and hour is updated in place; otherwise a new
     * row is inserted.
     */
    fun insertOrUpdateStepRecord(stepRecord: DailyRecord) {
        // Example with getSample matching date and hour: the first event at 14:05 inserts a row
        // for hour 14, later events that hour update it with the larger total, and the first event
        // at 15:00 inserts a row for hour 15.
        CoroutineScope(dbWrites).launch {
            val existingRecord = appDatabase.stepCounterDao()
                .getSample(stepRecord.date, stepRecord.hour)

            if (existingRecord != null) {
                if (stepRecord.hour == existingRecord.hour) {
                    appDatabase.stepCounterDao().updateSample(
                        stepRecord.timestamp,
                        stepRecord.steps,
                        stepRecord.duration,
                        stepRecord.distance,
                        stepRecord.calories,
                        stepRecord.points,
                        stepRecord.date,
                        stepRecord.hour
                    )
                } else {
                    appDatabase.stepCounterDao().insertSample(stepRecord)
                }
            } else {
                appDatabase.stepCounterDao().insertSample(stepRecord)
            }
        }
    }

    fun loadData() {
        appDatabase = AppDatabase.getInstance(this)
        stepResetFlag = preferenceHelper.getStepResetFlag(
            this, "FlagStepResetKey", false
        )
        lastAchievedTarget = preferenceHelper.getLastAchievedTarget(
            this, "LastAchievedTarget", 0L
        )
        // Captured once, so both the coroutine's reads and the records below use the date at the
        // time loadData was called.
        var currentDate = org.threeten.bp.LocalDate.now().toEpochDay()
        // Computed from the in-memory total before the coroutine below loads the stored one.
        val caloriesValue = StepMetrics.estimateCalories(StepMetrics.todaySteps)
        val distanceValue = StepMetrics.calcDistanceKm(StepMetrics.todaySteps)

        // Runs on dbWrites, so this read finishes before any record write that the sensors queue
        // later.
        CoroutineScope(dbWrites).launch {
            // Today's count goes on from the day's latest hourly row, and kcal/km use the profile.
            StepMetrics.todaySteps = appDatabase.stepCounterDao().getLatestSample(currentDate)?.steps ?: 0L
            // Height and weight come from the stored summary, if there is one, and change later
            // calorie and distance results.
            appDatabase.stepCounterDao().getSummary()?.let { StepMetrics.setHeight(it.height.toDouble()); StepMetrics.setWeight(it.weight) }
            val dailyTarget = appDatabase.stepCounterDao()
                .getRecord(currentDate)
            // The target is replaced only when a record for today exists; otherwise the current
            // StepMetrics.targetSteps stays.
            if (dailyTarget != null) {
                StepMetrics.targetSteps = dailyTarget.steps.toLong()
            }
        }


        var calories = String.format(
            Locale.ENGLISH,
            "%.1f",
            caloriesValue
        )
        var distance = String.format(
            Locale.ENGLISH,
            "%.1f",
            distanceValue
        )
        // Runs at once and does not wait for the coroutine, so the notification first shows the
        // total held in memory; the loaded value appears on the next sensor update.
        startForegroundWithSteps(
            StepMetrics.todaySteps.toString(),
            calories,
            distance
        )
        sendStepsBroadcast(StepMetrics.todaySteps)
        // Sends StepMetrics.steps under "walking_key" with action "walking_action".
        sendWalkingBroadcast(StepMetrics.steps)
    }

    /**
     * Builds the same two views as notifyStepUpdate but sets the collapsed texts on every API
     * level, takes a non-null step string and makes the service foreground instead of only
     * posting.
     */
    fun startForegroundWithSteps(steps: String, calories: String, distance: String) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel()
        }

        val smallView = RemoteViews(packageName, R.layout.notification_layout)
        val isNightMode = StepMetrics.isNightMode(this)
        val textColor = if (isNightMode) {
            "#FFFFFF"
        } else {
            "#000000"
        }

        val stepsText = "<font color='$textColor'>$steps</font>"
        val caloriesText = "<font color='$textColor'>$calories</font>"
        val distanceText = "<font color='$textColor'>$distance</font>"


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            smallView.setTextViewText(
                R.id.notif_timer, Html.fromHtml(
                    stepsText,
                    Html.FROM_HTML_MODE_COMPACT
                )
            )
            smallView.setTextViewText(
                R.id.notif_calories, Html.fromHtml(
                    caloriesText, Html.FROM_HTML_MODE_COMPACT
                )
            )
            smallView.setTextViewText(
                R.id.notif_distance, Html.fromHtml(
                    distanceText,
                    Html.FROM_HTML_MODE_COMPACT
                )
            )
        } else {
            smallView.setTextViewText(
                R.id.notif_timer, Html.fromHtml(
                    stepsText,
                )
            )
            smallView.setTextViewText(
                R.id.notif_calories, Html.fromHtml(
                    caloriesText,
                )
            )
            smallView.setTextViewText(
                R.id.notif_distance, Html.fromHtml(
                    distanceText,
                )
            )
        }
        val maxGoal = StepMetrics.targetSteps
        // An empty string gives progress 0; any other value is parsed with toFloat, so it must be
        // numeric.
        if (steps.isEmpty()) {
            smallView.setProgressBar(
                R.id.notif_progress, maxGoal.toInt(),
                0, false
            )
        } else {
            smallView.setProgressBar(
                R.id.notif_progress, maxGoal.toInt(),
                steps.toFloat().toInt(), false
            )
        }

        val expandedView = RemoteViews(packageName, R.layout.expanded_steps_notification)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            expandedView.setTextViewText(
                R.id.notif_timer_expanded, Html.fromHtml(
                    stepsText,
                    Html.FROM_HTML_MODE_COMPACT
                )
            )
            expandedView.setTextViewText(
                R.id.notif_calories_expanded, Html.fromHtml(
                    caloriesText,
                    Html.FROM_HTML_MODE_COMPACT
                )
            )
            expandedView.setTextViewText(
                R.id.notif_distance_expanded, Html.fromHtml(
                    distanceText,
                    Html.FROM_HTML_MODE_COMPACT
                )
            )
        } else {
            expandedView.setTextViewText(
                R.id.notif_timer_expanded, Html.fromHtml(
                    stepsText,
                )
            )
            expandedView.setTextViewText(
                R.id.notif_calories_expanded, Html.fromHtml(
                    caloriesText));
            expandedView.setTextViewText(R.id.notif_distance_expanded, Html.fromHtml(distanceText))
        }
        if (steps.isEmpty()) {
            expandedView.setProgressBar(
                R.id.notif_progress_expanded, maxGoal.toInt(),
                0, false
            )
        } else {
            expandedView.setProgressBar(
                R.id.notif_progress_expanded, maxGoal.toInt(),
                steps.toFloat().toInt(), false
            )
        }

        val intent = Intent(this, StartActivity::class.java)
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )

        val notification =
            NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.notificationicon)
                .setCustomContentView(smallView)
                .setCustomBigContentView(expandedView)
                .setContentIntent(pendingIntent)
                .setOngoing(true)
                .setAutoCancel(false)
                .setSound(null)
                .build()

        // Reusing notificationId lets later notify calls in notifyStepUpdate replace this
        // notification.
        startForeground(notificationId, notification)
    }

    /**
     * The filtered value must rise above 11 from at or below it; from rest (about 9.81, gravity
     * alone) that takes a raw magnitude above about 11.1. A still device stays below the
     * threshold, and samples that stay above it belong to the same step.
     */
    fun detectStep(magnitude: Float) {
        // Acceleration magnitude smoothed with the previous value; rising above 11 counts as a step
        val filtered = magnitude * 0.9 + previousAccel * 0.1

        // Example from rest with previousAccel 9.81: a magnitude of 12 gives 10.8 + 0.981 = 11.78
        // and counts a step; a second 12 gives 11.98 but previousAccel is 11.78, so nothing; a
        // magnitude of 9 gives 9.30 and re-arms the detector.
        if (filtered > 11 && previousAccel <= 11) {
            if (isPlaying) {
                StepMetrics.todaySteps += 1
                preferenceHelper.saveSteps(
                    this, "StepsKey2",
                    StepMetrics.todaySteps.toInt()
                )
            } else {
                // Only the first crossing after start arms counting; it still refreshes the
                // notification and writes a record with the unchanged total.
                isPlaying = true
            }

            var calories = String.format(
                Locale.ENGLISH,
                "%.1f",
                StepMetrics.estimateCalories(StepMetrics.todaySteps)
            )
            var distance = String.format(
                Locale.ENGLISH,
                "%.1f",
                StepMetrics.calcDistanceKm(StepMetrics.todaySteps)
            )
            notifyStepUpdate(
                StepMetrics.todaySteps.toString(),
                calories,
                distance
            )
            sendStepsBroadcast(StepMetrics.todaySteps)

            val stepRecord = DailyRecord(
                0,
                org.threeten.bp.LocalDate.now().toEpochDay(),
                System.currentTimeMillis(),
                org.threeten.bp.LocalDateTime.now().hour,
                StepMetrics.todaySteps,
                StepMetrics.calcDistanceScaled(StepMetrics.todaySteps),
                StepMetrics.calcDistanceKm(StepMetrics.todaySteps),
                StepMetrics.estimateCalories(StepMetrics.todaySteps),
                StepMetrics.stepsToHundreds(StepMetrics.todaySteps)
            )
            insertOrUpdateStepRecord(stepRecord)
        }
        // Updated on every debounced sample, with or without a step, so the next comparison always
        // uses the latest filtered value.
        previousAccel = filtered
    }

    fun resetSteps(context: Context?, lastRecord: DailyRecord?) {
        StepMetrics.setDarkMode(false)
        // With 0 recorded, the goal notification can fire again for the same target on the new
        // day.
        lastAchievedTarget = 0L
        Timber.tag("steps reset check")
            .d(context?.getString(R.string.resetsteps_called))
        if (context != null) {
            // Saves 0 to preferences right away, while the in-memory total is changed later by the
            // coroutine below.
            preferenceHelper.saveSteps(context, "StepsKey2", 0)
            preferenceHelper.saveLastAchievedTarget(
                context, "LastAchievedTarget", 0L
            )
        }

        // On the main thread, where the sensor callbacks add to the same total, so the two do not
        // overwrite each other.
        CoroutineScope(Dispatchers.Main).launch {
            // A row from hour 0, or no row, gives 0; a row from a later hour restores its total,
            // so a row for hour 1 with 250 steps sets todaySteps to 250.
            if (lastRecord != null && lastRecord.hour != 0) {
                StepMetrics.todaySteps = lastRecord.steps
            } else {
                context?.let { preferenceHelper.saveLastAchievedTarget(it, "", 0L) }
                StepMetrics.todaySteps = 0
            }
        }

        // Sends the string "0" under "data_key"; sendStepsBroadcast uses the same key for a Long,
        // but with a different action.
        val intent = Intent("reset_action")
        intent.putExtra("data_key", "0")
        if (context != null) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
            // Stores when the reset happened in milliseconds since the epoch.
            preferenceHelper.saveLastResetTime(
                context, "writeLastResetTimeKey",
                System.currentTimeMillis()
            )
        }
    }

    /**
     * Sent after every counted step with the day's running total as a Long under "data_key".
     */
    private fun sendStepsBroadcast(steps: Long) {
        val intent = Intent("your_custom_action")
        intent.putExtra("data_key", steps)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }


    fun sendWalkingBroadcast(steps: Long) {
        val intent = Intent("walking_action")
        intent.putExtra("walking_key", steps)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    private class ResetActionReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "reset_action") { }
        }
    }
}
