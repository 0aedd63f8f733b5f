package com.base.architecture.io.baseclasses;

import android.Manifest;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Process-wide singleton. The activity and launcher are static, and each BaseActivity replaces
 * both when it is created, so they always belong to the latest one until it is destroyed.
 */
public final class BasePermissions implements LifecycleObserver {
    public static final BasePermissions INSTANCE = new BasePermissions();
    public static final String writeStoragePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    public static final String activityRecognitionPermission = Manifest.permission.ACTIVITY_RECOGNITION;
    public static final String notificationPermission = Manifest.permission.POST_NOTIFICATIONS;
    public static AppCompatActivity activity;
    public static ActivityResultLauncher<String> permissionLauncher;

    private BasePermissions() {

    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void create() {
        registerPermissionLauncher();
    }


    // Lets go of the activity and its launcher when that activity is destroyed, so the statics
    // keep no destroyed activity alive; a newer activity's are kept.
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void destroy(LifecycleOwner owner) {
        if (activity == owner) {
            activity = null;
            permissionLauncher = null;
        }
    }

    public final void setActivity(AppCompatActivity context) {
        Intrinsics.checkNotNullParameter(context, "context");
        activity = context;
    }

    public final void registerPermissionLauncher() {
        ComponentActivity componentActivity = BasePermissions.activity;
        // setActivity must be called first; without it this throws.
        if (componentActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
        }
        ActivityResultLauncher<String> launcher = componentActivity.registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultCallback<Boolean>() {
            @Override
            public final void onActivityResult(Boolean granted) {
                onPermissionResult(granted);
            }
        });
        Intrinsics.checkNotNullExpressionValue(launcher, "context.registerForActiv\u2026ssion()) {\n\n            }");
        // The launcher replaces the previous activity's one, so launching it always targets the
        // latest activity.
        setPermissionLauncher(launcher);
    }

    // The permission result is not acted upon.
    public static final void onPermissionResult(Boolean granted) {
    }

    public final void setPermissionLauncher(ActivityResultLauncher<String> activityResultLauncher) {
        Intrinsics.checkNotNullParameter(activityResultLauncher, "<set-?>");
        permissionLauncher = activityResultLauncher;
    }
}
