package strings;

public final class StringConcat {

    private StringConcat() {
    }

    /** String concatenation as the compiler writes it: a null part reads "null". */
    public static String concat(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    /** A builder that starts with start, for a path built part by part. */
    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }
}
