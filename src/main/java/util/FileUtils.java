package util;

public final class FileUtils {

    private FileUtils() {
    }

    /** String concatenation as the compiler writes it: a null part reads "null". */
    public static String concat(Object a, Object b) {
        return String.valueOf(a) + b;
    }
}
