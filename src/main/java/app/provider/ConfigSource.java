package app.provider;

/**
 * Implementations return the DocumentsFragmentCancelCallback that serves as the configuration.
 */
public interface ConfigSource {
    DocumentsFragmentCancelCallback getConfig();
}
