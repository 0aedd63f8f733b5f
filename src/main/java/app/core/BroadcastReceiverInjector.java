package app.core;

/** Injector for {@link InjectableReceiver}s. */
public interface BroadcastReceiverInjector {

  /**
   * Called once per receiver instance, from HiltBroadcastReceiver.injectIfNeeded.
   */
  void inject(InjectableReceiver broadcastReceiver);
}
