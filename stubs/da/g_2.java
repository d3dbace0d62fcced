// Stand-in for Firebase's FirebaseApp, under the shrunk name da.g_2: b() is getInstance().
package da;

public final class g_2 {
    private static final g_2 DEFAULT = new g_2();

    private g_2() {}

    public static g_2 b() {
        return DEFAULT;
    }
}
