package app.transport.persistence;

import java.io.Closeable;

import p4.EventInternal;
import p4.TransportContext;

/**
 * Extends Closeable, so whoever owns a store must close it, for example with try-with-resources.
 */
public interface EventStore extends Closeable {
    int cleanUp();

    long getNextCallTime(TransportContext context);

    PersistedEventBase persist(TransportContext context, EventInternal event);

    /**
     * Both methods take an Iterable, so an empty collection is an allowed argument.
     */
    void recordFailure(Iterable<PersistedEventBase> events);

    void recordNextAttempt(TransportContext context, long time);

    void deleteEvents(Iterable<PersistedEventBase> events);

    Iterable<PersistedEventBase> getEventsFor(TransportContext context);

    boolean hasPendingEvents(TransportContext context);

    Iterable<TransportContext> getAllContexts();
}
