package app.ui

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.base.architecture.io.ui.activity.SplashActivity
import com.pedometer.stepcounter.caloriecounter.R

var statusBarVisible:Boolean = true
    private set

/**
 * The callback runs only on a SplashActivity that is neither finishing nor destroyed. Its
 * exceptions are printed and swallowed.
 */
inline fun Activity.withSplashActivity(
    crossinline callback: SplashActivity.() -> Unit
) {
    try {
        if (!isFinishing)
            if (!isDestroyed) if (this is SplashActivity) callback()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

@Suppress("unused")
fun setStatusBarVisible(state: Boolean) {
    statusBarVisible = state
}

fun applyStatusBarStyle(activity: Activity, isFullScreen :Boolean, lightStatusBar:Boolean, context: Context) {

    // isFullScreen is checked first and wins when both flags are true.
    when {
        isFullScreen -> {
            // make the view full-screen so it is drawn below the status bar
            activity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

            (activity as AppCompatActivity).supportActionBar?.hide()

            activity.window.run {
                // clear FLAG_TRANSLUCENT_STATUS flag:
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

                // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window:
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

                // finally change the color:
                statusBarColor = Color.TRANSPARENT
            }

        }

        lightStatusBar -> {
            // hide the status and navigation bars
            activity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN)
        }

        else -> {
            (activity as AppCompatActivity).supportActionBar?.show()
            // This value is overwritten below, so the end result is only
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.
            activity.window.decorView.systemUiVisibility = 0
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            // Clear the flag FLAG_FULLSCREEN where this flag is used to hide status bar whole application
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window:
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // then apply you color
            activity.window.statusBarColor = ContextCompat.getColor(context, R.color.white)
            // Use dark-content Status bar
            activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }
}
