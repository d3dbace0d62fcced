// Stands in for datatransport-cct's LogSourceEvent model (R8-renamed): its fields as the encoders read them.
package model;

public class LogSourceEvent {
    public String logSource;
    public java.util.List logEventDropped;
}
