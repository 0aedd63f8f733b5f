package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import java.util.Objects;

public abstract class DateChangeObserver extends BroadcastReceiver {

    /**
     * Set at construction, then replaced by startObserving and on every detected change.
     */
    public org.threeten.bp.LocalDate currentDate = org.threeten.bp.LocalDate.now();


    /**
     * Time and time zone changes are watched too, because either can move the current day. Each
     * broadcast is judged by comparing values, not by its action.
     */
    public final void startObserving(Context context, org.threeten.bp.LocalDate date ) {

        // Store the current date
        currentDate = date;

        // Register this receiver for date and time changes
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        filter.addAction(Intent.ACTION_DATE_CHANGED);
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        context.registerReceiver(this, filter);

        // Notify right away if today already differs from the given date
        org.threeten.bp.LocalDate newDate = org.threeten.bp.LocalDate.now();
        if (!Objects.equals(newDate , currentDate)) {
            currentDate = newDate;
            // The given date is reported as the previous one, matching currentDate before the
            // update above.
            onDateChanged(date, newDate);
        }
    }

    /** Called when the date has changed from the previous date to the new date. */

    public abstract void onDateChanged(@NonNull org.threeten.bp.LocalDate previousDate ,@NonNull  org.threeten.bp.LocalDate newDate );

    @Override
    public void onReceive(@NonNull Context context, @NonNull Intent intent) {
        // Check for date change
        org.threeten.bp.LocalDate newDate = org.threeten.bp.LocalDate.now();
        // Repeated broadcasts that compare equal to currentDate fire nothing, so one day change
        // notifies once.
        if (!Objects.equals(newDate ,currentDate)) {
            org.threeten.bp.LocalDate previousDate = currentDate;
            currentDate = newDate;
            onDateChanged(previousDate, newDate);
        }
    }

}
