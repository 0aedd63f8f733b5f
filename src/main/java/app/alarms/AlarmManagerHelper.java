package app.alarms;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

import androidx.work.impl.WorkDatabase;

import c3.g_2;
import c3.h_2;

import d3.e_2;

import t2.j_2;

import u2.i_2;

public class AlarmManagerHelper
{
    public static final String TAG = j_2.f("Alarms");

    /**
     * The alarm is cancelled before its record is deleted, because the alarm id lives only in that
     * record. Nothing happens when systemIdInfoDao has no record for workSpecId.
     */
    public static void cancelAndRemoveAlarm(Context context, i_2 workManager, String workSpecId)
    {
        h_2 systemIdInfoDao = workManager.o().J();
        g_2 systemIdInfo = systemIdInfoDao.c(workSpecId);
        if (systemIdInfo != null)
        {
            int alarmId = systemIdInfo.b;
            cancelExistingAlarm(context, workSpecId, alarmId);
            j_2
                    .c()
                    .a(TAG,
                            String.format("Removing SystemIdInfo for workSpecId (%s)", workSpecId));
            systemIdInfoDao.d(workSpecId);
        }
    }

    /**
     * FLAG_NO_CREATE makes getService return null instead of creating a PendingIntent. Cancel
     * therefore runs only for an alarm set earlier with this same alarmId and an equal intent.
     */
    public static void cancelExistingAlarm(Context context, String workSpecId, int alarmId)
    {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = PendingIntent.getService(
                context,
                alarmId,
                androidx.work.impl.background.systemalarm.a_2.b(context, workSpecId),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);

        // pendingIntent is null if the alarm is not set.
        if (pendingIntent != null && alarmManager != null)
        {
            j_2
                    .c()
                    .a(TAG,
                            String.format(
                                    "Cancelling existing alarm with (workSpecId, systemId) (%s, %s)",
                                    workSpecId,
                                    alarmId));
            alarmManager.cancel(pendingIntent);
        }
    }

    /**
     * Schedules an exact alarm for the given work spec. An existing alarm for the stored
     * {@code alarmId} is cancelled first; otherwise a new {@code alarmId} is generated and
     * recorded for future reference.
     */
    public static void scheduleAlarm(Context context, i_2 workManager, String workSpecId, long at)
    {
        WorkDatabase workDatabase = workManager.o();
        h_2 systemIdInfoDao = workDatabase.J();
        g_2 systemIdInfo = systemIdInfoDao.c(workSpecId);
        int alarmId;
        if (systemIdInfo != null)
        {
            // Provide correct systemId for cancelling existing alarm.
            alarmId = systemIdInfo.b;
            // Cancel any alarm still set for this id.
            cancelExistingAlarm(context, workSpecId, alarmId);
        }
        else
        {
            // This is a new alarm.
            e_2 idGenerator = new e_2(workDatabase);
            alarmId = idGenerator.b();
            // The new id is stored before the alarm is set, so a later cancel can always find it.
            systemIdInfoDao.a(new g_2(workSpecId, alarmId));
        }

        setExactAlarm(context, workSpecId, alarmId, at);
    }

    public static void setExactAlarm(Context context, String workSpecId, int alarmId, long at)
    {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // FLAG_UPDATE_CURRENT reuses a matching PendingIntent for the same alarmId, so
        // rescheduling replaces the earlier alarm.
        PendingIntent pendingIntent = PendingIntent.getService(
                context,
                alarmId,
                androidx.work.impl.background.systemalarm.a_2.b(context, workSpecId),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Without an AlarmManager nothing is scheduled, but the stored id record remains.
        if (alarmManager != null)
        {
            // RTC_WAKEUP treats at as wall-clock milliseconds since the epoch and wakes the
            // device.
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, at, pendingIntent);
        }
    }
}
