// Stands in for datatransport-cct's StorageMetrics model (R8-renamed): its fields as the encoders read them.
package model;

public class StorageMetrics {
    public CacheSize storageMetrics;
}
