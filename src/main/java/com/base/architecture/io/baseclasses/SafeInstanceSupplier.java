/*
 * Lazy supplier of today's date, shared as one INSTANCE by BaseActivity.localDate. Because the
 * lazy caches the value, the date is read once per activity.
 */
package com.base.architecture.io.baseclasses;

import kotlin.jvm.internal.Lambda;

import org.threeten.bp.LocalDate;

import kotlin.jvm.functions.Function0;

public final class SafeInstanceSupplier extends Lambda<LocalDate> implements Function0<LocalDate> {
    public static final SafeInstanceSupplier INSTANCE = new SafeInstanceSupplier();

    public SafeInstanceSupplier() {
        super(0);
    }

    // Returns null if the instance cannot be created.
    @Override
    public final LocalDate invoke() {

        try {
            // Uses the system clock in the default time zone; any exception turns into null.
            LocalDate today = LocalDate.now();
            return today;
        } catch (Exception e) {
            return null;
        }

    }
}
