package com.base.architecture.io.baseclasses;

import kotlin.jvm.internal.Lambda;

import fc.f_2;

import kotlin.jvm.functions.Function0;

/**
 * Single shared supplier behind BaseActivity's localDate lazy value. It runs once per activity, on
 * first access.
 */
public final class SafeInstanceSupplier extends Lambda<f_2> implements Function0<f_2> {
    public static final SafeInstanceSupplier INSTANCE = new SafeInstanceSupplier();

    public SafeInstanceSupplier() {
        super(0);
    }

    // Returns null if the instance cannot be created.
    @Override
    public final f_2 invoke() {

        try {
            f_2 today = f_2.b0();
            return today;
        } catch (Exception e) {
            return null;
        }

    }
}
