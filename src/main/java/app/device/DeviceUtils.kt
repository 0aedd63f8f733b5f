package app.device

import android.os.Build

object DeviceUtils {
    /** Samsung devices get the in-app battery guide instead of the system request. */
    fun isSamsung(): Boolean = Build.MANUFACTURER.equals("samsung", ignoreCase = true)
}
