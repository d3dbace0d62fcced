// Stands in for androidx.core's ContextCompat.getColor (R8-renamed).
package compat;

import android.content.Context;

public final class ColorCompat {
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
