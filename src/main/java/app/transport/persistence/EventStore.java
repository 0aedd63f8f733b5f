/*
 * Declares storage for transport events grouped by TransportContext. persist takes a context and
 * event and returns the runtime's PersistedEvent, getEventsFor and hasPendingEvents read per
 * context, deleteEvents and recordFailure take batches, recordNextAttempt and getNextCallTime
 * handle a time per context, and cleanUp returns an int. Extending Closeable means holders must
 * close it.
 */
package app.transport.persistence;

import java.io.Closeable;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public interface EventStore extends Closeable {
    int cleanUp();

    long getNextCallTime(TransportContext context);

    com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent persist(TransportContext context, EventInternal event);

    void recordFailure(Iterable<com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent> events);

    void recordNextAttempt(TransportContext context, long time);

    void deleteEvents(Iterable<com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent> events);

    Iterable<com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent> getEventsFor(TransportContext context);

    boolean hasPendingEvents(TransportContext context);

    Iterable<TransportContext> getAllContexts();
}
