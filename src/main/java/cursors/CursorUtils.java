package cursors;

import android.database.Cursor;

/** Cursor helpers of the home list. */
public final class CursorUtils {
    private CursorUtils() {
    }

    /** Puts the cursor before its first row, ready to be read. */
    public static void prepare(Cursor cursor) {
        if (cursor != null) {
            cursor.moveToPosition(-1);
        }
    }
}
