/*
 * Runs at device boot to bring step tracking back. It raises a reset flag in preferences on every
 * boot. It then clears the daily values if more than a day has passed since the last stored reset
 * time. Below Android 8.0 it schedules the midnight alarm, and last it starts the step service.
 * The daily reset stores a new reset time, which the next boot compares against.
 */
package com.base.architecture.io.manager

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.core.InjectableReceiver
import app.core.PreferencesManager
import app.ui.StepMetrics
import app.ui.StepServiceStarter
import java.util.Calendar

class BootReceiver : BroadcastReceiver() {


    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == Intent.ACTION_BOOT_COMPLETED) {
            // Reset step count logic
            val prefs = PreferencesManager(context!!)
            prefs.saveStepResetFlag(context,"FlagStepResetKey",true)
            restoreDailyReset(prefs,context)

            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
                scheduleAlarm(context, 1)
            }
            StepServiceStarter.startStepService(context)
        }
    }
    private fun restoreDailyReset(prefs : PreferencesManager, context: Context) {
        val currentTime = System.currentTimeMillis()
        // With no stored value the default is now, so on a first boot the check below is false and
        // no reset happens.
        val lastResetTime = prefs.getLastResetTime(
            context,
            "writeLastResetTimeKey",
            currentTime
        ) // default to current time if not found
        val oneDayInMillis = 24 * 60 * 60 * 1000L // 24 hours in milliseconds

        // Check if 24 hours have passed since the last reset
        if (System.currentTimeMillis() > lastResetTime + oneDayInMillis) {
            resetDailyData(context, prefs)
        }
    }

    fun resetDailyData(context: Context, prefs: PreferencesManager) {
        StepMetrics.setDarkMode(false)
        StepMetrics.setTodaySteps(0)
        prefs.saveLastAchievedTarget(context,"LastAchievedTarget",0L)
        // The broadcast goes through LocalBroadcastManager, so only receivers registered in this
        // app's process get the "0" value, and the reset time is written only after it is sent.
        val intent = Intent("your_custom_action")
        intent.putExtra("data_key", "0")
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        // Update the last reset time
        prefs.saveLastResetTime(context,"writeLastResetTimeKey",System.currentTimeMillis()) // Update last reset time
    }

    fun scheduleAlarm(context: Context, requestCode: Int) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, InjectableReceiver::class.java).apply {
            putExtra("extraId", requestCode)
        }

        // Today's hour, minute and second are set to zero, which is at or before now, so the day
        // moves forward: called at 15:30 on the 10th, the alarm is set for 00:00 on the 11th.
        val calendar = Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis()
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0) // Midnight alarm
            set(Calendar.SECOND, 0)
            if (timeInMillis <= System.currentTimeMillis()) {
                add(Calendar.DAY_OF_YEAR, 1) // Schedule for the next day
            }
        }

        val pendingIntent = PendingIntent.getBroadcast(
            context, requestCode, intent,
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.S) {
                PendingIntent.FLAG_UPDATE_CURRENT
            } else {
                PendingIntent.FLAG_IMMUTABLE
            }
        )

        // Any exception from scheduling is caught here, so onReceive still goes on to start the
        // step service.
        try {
            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis,
                pendingIntent
            )
        } catch (ex: Exception) {
        }
    }
}
