// Stands in for Play services' Preconditions (R8-renamed).
package checks;

public final class Checks {
    public static <T> T checkNotNull(T value) {
        if (value == null) throw new NullPointerException("null reference");
        return value;
    }
}
