package app.core

import android.content.Context
import android.content.Intent
import com.base.architecture.io.manager.BootReceiver

/**
 * Target of the midnight alarm that BootReceiver and StartActivity set below API 26: it resets the
 * day's count as a boot after a day does, then arms the alarm for the next midnight.
 */
class InjectableReceiver : HiltBroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        val bootReceiver = BootReceiver()
        bootReceiver.resetDailyData(context, PreferencesManager(context))
        bootReceiver.scheduleAlarm(context, intent.getIntExtra("extraId", 1))
    }
}
