/*
 * Provides creation extras for the database view model's lazy. If a producer is present and yields
 * non-null extras, those are used; otherwise the extras come from the activity's defaults.
 * BaseActivity constructs it with a null producer, so the defaults always apply there.
 */
package com.base.architecture.io.baseclasses;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class DatabaseCreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final ComponentActivity activity;
    public final Function0 extrasProducer;

    public DatabaseCreationExtrasProvider(Function0 function0, ComponentActivity componentActivity) {
        super(0);
        activity = componentActivity;
        extrasProducer = function0;
    }

    @Override
    public final CreationExtras invoke() {
        Function0 function0 = extrasProducer;
        if (function0 != null) {
            CreationExtras creationExtras = (CreationExtras)function0.invoke();
            if (creationExtras != null) {
                return creationExtras;
            }
        }
        CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
