// Stands in for the hash-mixing helper (R8-renamed) that CodecUtils.hashCombine calls: 31 * a + b.
package math;

public final class MathUtils {
    public static int mix(int a, int b) {
        return 31 * a + b;
    }
}
