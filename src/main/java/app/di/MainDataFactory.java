package app.di;

import com.base.architecture.io.baseclasses.MainApplication;

import data.MainData;

public final class MainDataFactory implements ta.a_2 {

  /**
   * Delegates to AppModule.provideMainData; instance must not be null.
   */
  public static MainData get(AppModule instance, MainApplication context) {
    return sa.b_2.c(instance.provideMainData(context));
  }
}
