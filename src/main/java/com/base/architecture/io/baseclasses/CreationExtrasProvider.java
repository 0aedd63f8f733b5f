/*
 * Supplies CreationExtras to the main view model's ViewModelLazy. It uses the producer's result
 * when a producer is given and returns non-null, and falls back to the activity's defaults
 * otherwise. BaseActivity passes a null producer, so that view model is always created with the
 * defaults.
 */
package com.base.architecture.io.baseclasses;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final ComponentActivity activity;
    public final Function0 extrasProducer;

    public CreationExtrasProvider(Function0 function0, ComponentActivity componentActivity) {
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
