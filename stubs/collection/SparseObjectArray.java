// Stands in for androidx.collection's SparseArrayCompat (R8-renamed, fields open): int keys to objects, kept sorted.
package collection;

import java.util.Arrays;

public class SparseObjectArray {
    public int[] keys = new int[10];
    public Object[] values = new Object[10];
    public int count;
    /**
     * No method here reads it. SparseArrayCompat compacts deleted entries in size, keyAt and put
     * when it is set.
     */
    public boolean garbage;

    public int size() {
        return count;
    }

    public int keyAt(int index) {
        return keys[index];
    }

    public Object valueAt(int index) {
        return values[index];
    }

    public void put(int key, Object value) {
        int i = Arrays.binarySearch(keys, 0, count, key);
        if (i >= 0) {
            values[i] = value;
            return;
        }
        i = ~i;
        if (count == keys.length) {
            keys = Arrays.copyOf(keys, count * 2);
            values = Arrays.copyOf(values, count * 2);
        }
        System.arraycopy(keys, i, keys, i + 1, count - i);
        System.arraycopy(values, i, values, i + 1, count - i);
        keys[i] = key;
        values[i] = value;
        count++;
    }
}
