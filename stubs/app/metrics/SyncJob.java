// Stand-in for Firebase transport-runtime's upload unit (a transport context: backend name and priority).
package app.metrics;

public class SyncJob {
    public final String backendName;
    public SyncJob(String backendName) { this.backendName = backendName; }
}
