/*
 * Builds a context whose resources use one given locale. It writes the locale into the base
 * context's configuration and wraps a configuration context built from it. A null context is
 * wrapped as it is.
 */
package app.core;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import java.util.Locale;

public final class LocaleContextWrapper extends ContextWrapper {

    public static final Companion Companion = new Companion();

    public LocaleContextWrapper(Context base) {
        super(base);
    }

    public static final class Companion {

        public Companion(){}

        @NotNull
        public final LocaleContextWrapper wrap(@Nullable Context context,@NotNull Locale isLocale) {
            if (context == null) {
                return new LocaleContextWrapper(context);
            } else {
                Configuration configuration = context.getResources().getConfiguration();
                int sdkInt = Build.VERSION.SDK_INT;

                configuration.setLocale(isLocale);

                // LocaleList exists from API 24 on. There the single-locale list also becomes the
                // process-wide default list and replaces the configuration's locale list.
                if (sdkInt >= 24) {
                    LocaleList localeList = new LocaleList(new Locale[]{isLocale});
                    LocaleList.setDefault(localeList);
                    configuration.setLocales(localeList);
                }

                return new LocaleContextWrapper(context.createConfigurationContext(configuration));
            }
        }
    }
}
