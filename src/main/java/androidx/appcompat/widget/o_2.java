package androidx.appcompat.widget;

/** The app's shrunk string helpers: p and o join two parts as the compiler's string concatenation does. */
public final class o_2 {

    private o_2() {
    }

    public static String p(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    public static String o(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    /** Marks a value the shrinker proved unused; callers throw right after. */
    public static void y(Object value) {
    }
}
