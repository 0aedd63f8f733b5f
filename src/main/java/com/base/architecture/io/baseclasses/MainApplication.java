package com.base.architecture.io.baseclasses;

import com.base.architecture.io.ads.OpenApp;

import app.di.AppContextHolder;

/** The application: builds the component (through Hilt_MainApplication) and the app-open ad hook. */
public class MainApplication extends Hilt_MainApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        AppContextHolder.setAppContext(this);
        new OpenApp(this);
    }
}
