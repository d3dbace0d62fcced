// Stand-in for Play services measurement's feature flag (app.engine.FeatureFlags, R8-renamed): off, as no analytics is collected here.
package app.engine;

public class FeatureFlags {
    public boolean isEnabled() {
        return false;
    }
}
