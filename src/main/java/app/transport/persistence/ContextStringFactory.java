package app.transport.persistence;

import android.content.Context;

import r4.Factory;
import r4.Preconditions;
import ta.Provider;

public final class ContextStringFactory implements Factory<String> {
  public final Provider<Context> contextProvider;

  public ContextStringFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // Asks contextProvider for a Context on every call. Nothing is cached here.
    return provideStringFromContext(contextProvider.get());
  }

  public static ContextStringFactory create(Provider<Context> contextProvider) {
    return new ContextStringFactory(contextProvider);
  }

  public static String provideStringFromContext(Context context) {
    // The message marks this as a non-nullable provider. A null from
    // ApplicationModule.provideContext is meant to stop here instead of reaching consumers.
    return Preconditions.checkNotNull(ApplicationModule.provideContext(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
