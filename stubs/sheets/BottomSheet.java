// Stands in for material's BottomSheetDialog (R8-renamed fields): cancelable, and whether touch-outside cancels (read once).
package sheets;

import android.app.Dialog;
import android.content.Context;

public class BottomSheet extends Dialog {
    public boolean cancelable = true;
    public boolean initialized;
    public boolean cancelOnTouchOutside;

    public BottomSheet(Context context) {
        super(context);
    }
}
