// Stands in for datatransport-cct's ClientMetrics model (R8-renamed): its fields as the encoders read them.
package model;

public class ClientMetrics {
    public TimeWindow window;
    public java.util.List logSourceMetrics;
    public StorageMetrics globalMetrics;
    public String appNamespace;
}
