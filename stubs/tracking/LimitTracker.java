// Stands in for BouncyCastle's ASN.1 universal-type counter (R8-renamed): a count and its maximum.
package tracking;

public final class LimitTracker {
    public int count;
    public final int max;

    public LimitTracker(int count, int max) {
        this.count = count;
        this.max = max;
    }
}
