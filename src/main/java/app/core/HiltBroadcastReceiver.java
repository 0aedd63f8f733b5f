/*
 * Injects the receiver's fields on the first broadcast it gets, using the broadcast-receiver
 * component reached through the incoming context. A volatile flag and a lock make that step run
 * once per instance.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

/**
 * Hilt specific broadcast receiver implementation that injects the receiver using a {@link
 * BroadcastReceiverInjector} of type {@link InjectableReceiver}.
 */
public abstract class HiltBroadcastReceiver extends BroadcastReceiver {

  public final boolean injectable = false;

  @SuppressWarnings("FieldCanBeLocal")
  public volatile boolean injected = false;

  public final Object lock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    injectIfNeeded(context);
  }

  public void injectIfNeeded(Context context) {
    if (!injected) {
      synchronized (lock) {
        if (!injected) {
          ((BroadcastReceiverInjector) BroadcastReceiverComponentManager.generatedComponent(context)).inject(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
          // The flag is set only after inject returns, so threads blocked on the lock wait for
          // injection to finish and then skip it.
          injected = true;
        }
      }
    }
  }
}
