package app.util;

/** For code that R8 proved unreachable and cut down to throw null: takes the value that code would have used. */
public final class Unreachable {

    private Unreachable() {
    }

    /** Does nothing with value; each caller throws right after. */
    public static void use(Object value) {
    }
}
