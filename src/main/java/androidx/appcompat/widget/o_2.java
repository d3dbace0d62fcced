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

    /** The openers' shared extras: puts the two values and starts the builder that z ends. */
    public static StringBuilder q(android.content.Intent intent, String key1, String value1, String key2, boolean value2) {
        intent.putExtra(key1, value1);
        intent.putExtra(key2, value2);
        return new StringBuilder();
    }

    /** Puts value under key as a String (the number's text, from the builder q started). */
    public static void z(StringBuilder builder, int value, android.content.Intent intent, String key) {
        builder.append(value);
        intent.putExtra(key, builder.toString());
    }
}
