package app.provider;

/**
 * Implementations return the Configuration that serves as the configuration.
 */
public interface ConfigSource {
    Configuration getConfig();
}
