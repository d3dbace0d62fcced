// Stands in for R8's string-concatenation helper (R8-renamed): n joins two parts.
package f0;

public final class g_2 {
    public static String n(String a, String b) {
        return a + b;
    }
}
