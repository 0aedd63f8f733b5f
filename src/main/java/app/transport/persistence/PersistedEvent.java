/*
 * Holds one stored transport event as an immutable value: an id, its TransportContext and the
 * EventInternal, exposed through the getters of the runtime's abstract PersistedEvent. The
 * constructor rejects a null context or event, which lets equals, hashCode and toString use those
 * fields without null checks.
 */
package app.transport.persistence;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public final class PersistedEvent extends com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent {

  public final long eventId;
  public final TransportContext transportContext;
  public final EventInternal event;

  public PersistedEvent(long eventId, TransportContext transportContext, EventInternal event) {
    this.eventId = eventId;
    // eventId is a primitive and needs no check. The two references are checked one by one, so the
    // exception message names the one that was null.
    if (transportContext == null) {
      throw new NullPointerException("Null transportContext");
    }
    this.transportContext = transportContext;
    if (event == null) {
      throw new NullPointerException("Null event");
    }
    this.event = event;
  }

  @Override
  public EventInternal getEvent() {
    return event;
  }

  @Override
  public long getId() {
    return eventId;
  }

  @Override
  public TransportContext getTransportContext() {
    return transportContext;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any PersistedEvent of the runtime with the same id, context and event is equal, including an instance
    // of another subclass, because the comparison goes through its getters.
    if (o instanceof com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent) {
      com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent that = (com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent) o;
      return (this.eventId == that.getId()) && (this.transportContext.equals(that.getTransportContext())) && (this.event.equals(
              that.getEvent()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Multiplying by 1000003 before each XOR mixes in the three fields in order, so equal objects
    // of this class get equal hashes.
    h$ *= 1000003;
    // Folds the 64-bit id into 32 bits by XORing its halves: for id 0x100000005, the halves 1 and
    // 5 give 4.
    h$ ^= (int) ((eventId >>> 32) ^ eventId);
    h$ *= 1000003;
    h$ ^= transportContext.hashCode();
    h$ *= 1000003;
    h$ ^= event.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "PersistedEvent{"
            + "id=" + eventId
            + ", "
            + "transportContext=" + transportContext
            + ", "
            + "event=" + event
            + "}";
  }

}
