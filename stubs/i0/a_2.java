// Stands in for androidx.core's DrawableCompat.setTint (R8-renamed).
package i0;

import android.graphics.drawable.Drawable;

public final class a_2 {
    public static void g(Drawable drawable, int color) {
        drawable.setTint(color);
    }
}
