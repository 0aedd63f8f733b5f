/*
 * Static holder for one Context, written by setAppContext and read by getAppContext; it stays null
 * until something sets it.
 */
package app.di;

import android.content.Context;

/** Process-wide holder for a context set at startup. */
public final class AppContextHolder {

    /**
     * Public, so it can be written directly as well as through setAppContext.
     */
    public static Context appContext;

    public static final AppContextHolder INSTANCE = new AppContextHolder();

    public static final Context getAppContext() {
        return appContext;
    }

    public static final void setAppContext(Context context) {
        appContext = context;

    }
}
