package utils;

/** String building for paths. */
public final class FileUtils {
    private FileUtils() {
    }

    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }
}
