package app.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

/**
 * The handler only logs, under the tag "myFlow21", and rethrows nothing.
 */
val exceptionHandler: CoroutineExceptionHandler = CoroutineErrorHandler(CoroutineExceptionHandler)

/*****************************************************/
// Class Coroutine Error Handler Block
/*****************************************************/
/**
 * Handle errors in a coroutine.
 */
private class CoroutineErrorHandler(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        NetworkUtils.logMessage("error ${exception.message}", 21)
    }
}

object NetworkUtils {
/**
 * Return if your application has a Wi-Fi or cellular network connection or not.
 * true- network is available.
 * false-network is not available.
 */
@JvmStatic
fun isNetworkAvailable(context: Context): Boolean {
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork = cm.activeNetwork?:return false
    val capabilities = cm.getNetworkCapabilities(activeNetwork)?:return false
    // Only Wi-Fi and cellular count, so other transports such as Ethernet give false. The
    // network's internet access is not checked.
    return when {
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
        else -> false
    }
}

@JvmStatic
fun logMessage(message: String, integer: Int?) {
    // A null integer gives "myFlow"; 21 gives "myFlow21".
    val tag = if (integer != null) "myFlow$integer" else "myFlow"
    Timber.tag(tag).d(message)
}

@JvmStatic
fun showMessage(context: Context, message: String) {
    // No message is shown.
}
}
