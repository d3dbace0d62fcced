// Stands in for appcompat's Toolbar as R8 left it (field p0 = its expanded-action-view presenter); the served Toolbar keeps that field private.
package toolbar;

import android.content.Context;

import androidx.appcompat.widget.h4_2;

public class Toolbar extends androidx.appcompat.widget.Toolbar {
    public h4_2 p0;

    public Toolbar(Context context) {
        super(context);
    }
}
