package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ui.NetworkUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Broadcast receiver that checks network availability through NetworkUtils on each broadcast and
 * passes the resulting boolean to the callback given at construction.
 */
public final class NetworkStateReceiver extends BroadcastReceiver {
    public final Function1<? super Boolean, Unit> callback;


    public NetworkStateReceiver(Function1<? super Boolean, Unit> callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast that arrives with a null context is ignored, and the callback is not called.
        if(context!=null) {
            boolean isAvailable = NetworkUtils.isNetworkAvailable(context);
            callback.invoke(isAvailable);
        }
    }
}
