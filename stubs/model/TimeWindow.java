// Stands in for datatransport-cct's TimeWindow model (R8-renamed): its fields as the encoders read them.
package model;

public class TimeWindow {
    public long startMs;
    public long endMs;
}
