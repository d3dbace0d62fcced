// Stands in for appcompat's AppCompatSpinner.DropdownPopup (R8-renamed): the popup list of a spinner and its adapter.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.ListAdapter;

public class u0_2 extends ListPopupWindow {
    public final AppCompatSpinner h0;
    public final ListAdapter e0;

    public u0_2(Context context, AppCompatSpinner spinner, ListAdapter adapter) {
        super(context);
        this.h0 = spinner;
        this.e0 = adapter;
        setAdapter(adapter);
    }
}
