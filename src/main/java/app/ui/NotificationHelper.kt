/*
 * Posts a goal-completed notification that opens StartActivity when tapped. On Android O and newer
 * the channel is registered first, because a notification posted to a channel that does not exist
 * is not shown. Every post uses the same notification ID, so a new notification replaces any
 * earlier one still on screen.
 */
package app.ui

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.base.architecture.io.ui.activity.StartActivity
import com.pedometer.stepcounter.caloriecounter.R
import androidx.core.app.NotificationCompat

object NotificationHelper {

    private const val NOTIFICATION_ID = 2
    const val CHANNEL_ID = "Goal completion"
    private const val APP_TITLE = "(9D STEP COUNTER)"
    private const val defaultFlag = 1

    private fun createNotificationChannel(context: Context) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "Reminders"
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            // Creating a channel whose ID already exists keeps the existing channel, so this can
            // run before every notification.
            val channel = NotificationChannel(CHANNEL_ID, name, importance)
            // Register the channel with the system
            val notificationManager =
                context.getSystemService(NotificationManager::class.java)!!
            notificationManager.createNotificationChannel(channel)
        }

    }

    fun showGoalCompletedNotification(context: Context) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(context)
        }

        val intent = Intent(context, StartActivity::class.java)
        // Request code 0 and an unchanged intent make the system hand back the same PendingIntent
        // each time. An explicit mutability flag is required from Android 12.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )

        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.notificationicon)
            .setContentTitle(context.getString(R.string.target_goal_completed))
            .setContentText(context.getString(R.string.congratulations_you_have_completed_your_target_goal))
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()

        // This assignment replaces the whole flag set with FLAG_AUTO_CANCEL alone, which
        // setAutoCancel(true) has already set.
        builder.flags = Notification.FLAG_AUTO_CANCEL
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The fixed ID 2 makes each call update the existing notification instead of adding
        // another.
        notificationManager.notify(NOTIFICATION_ID, builder)
    }

}
