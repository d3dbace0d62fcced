// Stands in for datatransport-cct's EventsDropped model (R8-renamed): its fields as the encoders read them.
package model;

public class EventsDropped {
    public long eventsDroppedCount;
    public int reason;
}
