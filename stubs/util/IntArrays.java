// Stands in for R8's enum-unboxing helpers (synthesized): ordinals(n) gives the int codes 1..n.
package util;

public final class IntArrays {
    public static int[] ordinals(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
