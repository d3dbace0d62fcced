// Stands in for the ServiceLoader service type (R8-renamed) whose bundled implementation CodecUtils.loadServices lists.
package startup;

public interface StartupService {
}
