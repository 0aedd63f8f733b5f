/*
 * Starts the step counter service, in the foreground from API 26, when the stored play flag is on
 * and step counting is allowed: below API 29, with no step-counter sensor, or with activity
 * recognition granted. Any exception thrown while starting is logged and swallowed, so callers
 * never see it.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;

import app.core.PreferencesManager;

import com.base.architecture.io.manager.stepCounterService;

public final class StepServiceStarter {
    public static final StepServiceStarter instance = new StepServiceStarter();

    public static void startStepService(Context context) {
        PreferencesManager preferencesManager = new PreferencesManager(context);
        Intent intent = new Intent(context, stepCounterService.class);
        // A missing flag counts as playing, so the service starts by default.
        boolean playing = preferencesManager.getPlaying(context, "writePlaying", true);
        try {
            // Without a step-counter sensor the service counts from the accelerometer, which needs
            // no permission.
            boolean noStepCounter = ((SensorManager) context.getSystemService(Context.SENSOR_SERVICE)).getDefaultSensor(Sensor.TYPE_STEP_COUNTER) == null;
            // Both the permission test and the play flag must hold; the permission is only checked
            // when the platform and sensor tests both fail.
            if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || noStepCounter || androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.ACTIVITY_RECOGNITION") == PackageManager.PERMISSION_GRANTED) && playing) {
                // The permission exists from API 29; from API 26 the service is started in the
                // foreground, otherwise as a plain service.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(intent);
                } else {
                    context.startService(intent);
                }
            }
        } catch (Exception serviceStartException) {
            android.util.Log.e("StepServiceStarter", new StringBuilder().append("serviceStartException : ").append(serviceStartException).append(' ').toString());
        }
    }
}
