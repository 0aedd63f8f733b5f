package app.transport.persistence;

import s4.EventStoreDatabase;
import s4.StoreMetadata;

public interface EventStoreCallback {
    /**
     * The meaning of value and name is left to implementations.
     */
    void saveEvent(long value, EventStoreDatabase.EventRecord record, String name);

    void flush();

    StoreMetadata getMetadata();
}
