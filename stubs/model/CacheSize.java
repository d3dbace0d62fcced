// Stands in for datatransport-cct's CacheSize model (R8-renamed): its fields as the encoders read them.
package model;

public class CacheSize {
    public long currentCacheSizeBytes;
    public long maxCacheSizeBytes;
}
