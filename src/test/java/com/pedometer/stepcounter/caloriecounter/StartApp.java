package com.pedometer.stepcounter.caloriecounter;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.startup.InitializationProvider;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorBuilder;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android would and shows what comes up. Not a test: run it with the README's
 * start command. It plays the host's part only: the manifest's application (Robolectric creates
 * it), its startup provider, the launcher activity, then each activity the app starts, while the
 * clock runs, and each service the app starts (destroyed when it stops itself). For each screen it
 * prints the activity, its fragments and the texts shown, and saves target/screens/N-Activity.png.
 *
 * -Dreturning=true first stores writeFirstLoginKey=false, as finishing onboarding does.
 * -Dseconds=N runs the clock for N seconds (default 12).
 * -Dtaps=a,b,... then taps, as a user would, the views with these id names on the screen in
 * front, one after another, letting the clock run 2 s after each.
 * -Dpermissions=allow (or deny) answers each permission request so; otherwise none is answered.
 * -Dwalk=N gives the phone a step-counter sensor and the user walks N steps a second;
 * -Dsensor=accelerometer gives it only an accelerometer instead, which feels each stride (at least
 * one each half second) as a jolt, then rest.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class StartApp {
    private int screen;
    private final Map<String, ServiceController<?>> services = new HashMap<>();
    private final String permissions = System.getProperty("permissions");
    private final int walk = Integer.getInteger("walk", 0);
    private final boolean accelerometer = "accelerometer".equals(System.getProperty("sensor"));
    private Sensor sensor;
    private float walked;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if (walk > 0) {
            sensor = SensorBuilder.newBuilder().setType(accelerometer ? Sensor.TYPE_ACCELEROMETER : Sensor.TYPE_STEP_COUNTER).build();
            shadowOf(app.getSystemService(SensorManager.class)).addSensor(sensor);
        }
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        if (Boolean.getBoolean("returning")) {
            app.getSharedPreferences("writeFirstLoginKey", 0).edit().putBoolean("writeFirstLoginKey", false).commit();
        }
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(launch, 0);
        ActivityController<?> current = show(Class.forName(launchers.get(0).activityInfo.name), launch);
        long seconds = Long.getLong("seconds", 12);
        current = run(app, current, seconds);
        System.out.println("== after " + seconds + " s: " + current.get().getClass().getSimpleName() + (current.get().isFinishing() ? " (finishing)" : ""));
        // the user's taps, if asked for: each a view id name on the current screen
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (tap.isEmpty()) {
                continue;
            }
            int id = app.getResources().getIdentifier(tap, "id", app.getPackageName());
            // an open sheet or dialog is in front of the screen
            Dialog dialog = ShadowDialog.getLatestDialog();
            View view = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
            view = view != null ? view : current.get().findViewById(id);
            System.out.println("== tap " + tap + (view == null ? ": not on this screen" : ""));
            if (view != null) {
                view.performClick();
                ActivityController<?> before = current;
                current = run(app, current, 2);
                if (current == before) {
                    describe(current.get());
                }
            }
        }
    }

    /**
     * Runs the clock, starting each activity the app starts; returns the one in front (its
     * controller, which follows it when the app recreates it).
     */
    private ActivityController<?> run(Application app, ActivityController<?> current, long seconds) throws Exception {
        for (int i = 0; i < seconds * 2; i++) {
            ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && permissions != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                answer(app, current.get());
            } else if (next != null && next.getComponent() == null) {
                System.out.println("== outside the app, not answered: " + next.getAction());
            } else if (next != null) {
                current = show(Class.forName(next.getComponent().getClassName()), next);
            }
            runServices(app);
        }
        return current;
    }

    /** The user's answer to the permission screen: every permission asked, allowed or denied. */
    private void answer(Application app, Activity activity) throws Exception {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        boolean allow = permissions.equals("allow");
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (allow) {
            shadowOf(app).grantPermissions(request.requestedPermissions);
        }
        System.out.println("== permissions " + (allow ? "allowed: " : "denied: ") + Arrays.toString(request.requestedPermissions));
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        ShadowLooper.idleMainLooper();
        describe(activity);
    }

    /**
     * Creates and starts each service the app starts, destroys each one that stopped itself, and
     * walks half a second's steps (to the sensor's listeners, if any).
     */
    @SuppressWarnings("unchecked")
    private void runServices(Application app) throws Exception {
        Intent started;
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            String name = started.getComponent().getClassName();
            ServiceController<?> service = services.get(name);
            if (service == null) {
                service = Robolectric.buildService((Class<? extends Service>) Class.forName(name), started).create();
                services.put(name, service);
                System.out.println("== service started: " + name);
            }
            service.startCommand(0, 1);
        }
        services.values().removeIf(service -> {
            boolean stopped = shadowOf(service.get()).isStoppedBySelf();
            if (stopped) {
                service.destroy();
                System.out.println("== service stopped: " + service.get().getClass().getName());
            }
            return stopped;
        });
        if (sensor != null && accelerometer) {
            for (int stride = 0; stride < Math.max(1, walk / 2); stride++) {
                for (float z : new float[] {14f, 9.8f}) {
                    Thread.sleep(110); // the service takes one sample each 100 ms at most
                    sense(app, new float[] {0f, 0f, z});
                }
            }
        } else if (sensor != null) {
            walked += walk / 2f;
            sense(app, new float[] {walked});
        }
    }

    private void sense(Application app, float[] values) {
        shadowOf(app.getSystemService(SensorManager.class)).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder(sensor, values).setTimestamp(System.nanoTime()).build());
    }

    private ActivityController<?> show(Class<?> cls, Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        ActivityController<? extends Activity> controller = Robolectric.buildActivity((Class<? extends Activity>) cls, intent).setup();
        ShadowLooper.idleMainLooper();
        Activity activity = controller.get();
        System.out.println("== " + cls.getName());
        describe(activity);
        return controller;
    }

    private void describe(Activity activity) throws Exception {
        if (activity instanceof FragmentActivity) {
            printFragments(((FragmentActivity) activity).getSupportFragmentManager(), "  ");
        }
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  in front, a dialog:");
            printTexts(dialog.getWindow().getDecorView());
        }
        save(root, ++screen + "-" + activity.getClass().getSimpleName());
    }

    private void printFragments(FragmentManager manager, String indent) {
        for (Fragment fragment : manager.getFragments()) {
            System.out.println(indent + "fragment " + fragment.getClass().getName());
            printFragments(fragment.getChildFragmentManager(), indent + "  ");
        }
    }

    private void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private void save(View root, String name) throws Exception {
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screenshot: " + file);
    }
}
