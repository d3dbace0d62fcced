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

    /** The 0-based ordinal of a 1-based enum code (FileEntry.mode 1..4 gives 0..3). */
    public static int classify(int code) {
        return code - 1;
    }
}
