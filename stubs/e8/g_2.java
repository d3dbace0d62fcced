// Stands in for Kotlin's Intrinsics.areEqual (R8-renamed).
package e8;

import java.util.Objects;

public final class g_2 {
    public static boolean c(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
