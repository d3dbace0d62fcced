// Stands in for material's MaterialColors.getColor (R8-renamed): the colour a theme attribute resolves to.
package f0;

import android.content.Context;
import android.util.TypedValue;

public final class b_2 {
    public static int a(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }
}
