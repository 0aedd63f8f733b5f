/*
 * Declares three calls: saveEvent takes a long, a LogEventDropped reason and a name, flush takes
 * nothing, and getMetadata returns ClientMetrics.
 */
package app.transport.persistence;

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public interface EventStoreCallback {
    void saveEvent(long value, LogEventDropped.Reason record, String name);

    void flush();

    ClientMetrics getMetadata();
}
