/*
 * Listens for broadcasts and acts only on the date-change action, resetting today's step count in
 * StepMetrics on older Android versions.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.Nullable;

import java.util.Objects;

import app.ui.StepMetrics;

public final class DateChangeReceiver extends BroadcastReceiver {
    public DateChangeReceiver() {
        super();
    }

    public void onReceive(@Nullable Context context, @Nullable Intent intent) {
        // A null intent gives a null action, which Objects.equals compares without throwing, so
        // the receiver then does nothing.
        String action = intent != null ? intent.getAction() : null;
        if (Objects.equals(action, "android.intent.action.DATE_CHANGED")) {
            // The day's step count is reset to 0 on a date change only below API 26.
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                StepMetrics.setTodaySteps(0);
            }
        }

    }
}
