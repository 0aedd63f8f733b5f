package app.di;

import android.content.Context;

import com.base.architecture.io.baseclasses.MainApplication;

public final class MainApplicationFactory implements ta.a_2 {

  /**
   * Delegates to AppModule.provideMainApplication; instance must not be null.
   */
  public static MainApplication get(AppModule instance, Context context) {
    return sa.b_2.c(instance.provideMainApplication(context));
  }
}
