// Stands in for an AdMob internal provider record (R8-renamed) kept by ReceiverBase kind 5.
package adprovider;

public class ProviderInfo {
}
