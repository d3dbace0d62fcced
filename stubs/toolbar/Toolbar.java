// Stands in for appcompat's Toolbar as R8 left it (field expandedMenuPresenter = its expanded-action-view presenter);
// the served Toolbar keeps that field private.
package toolbar;

import android.content.Context;

public class Toolbar extends androidx.appcompat.widget.Toolbar {
    public ExpandedActionViewMenuPresenter expandedMenuPresenter;

    public Toolbar(Context context) {
        super(context);
    }
}
