// Stands in for appcompat's AppCompatSpinner.DropdownPopup (R8-renamed): the popup list of a spinner and its adapter.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.ListAdapter;

public class DropdownPopup extends ListPopupWindow {
    public final AppCompatSpinner spinner;
    public final ListAdapter adapter;

    public DropdownPopup(Context context, AppCompatSpinner spinner, ListAdapter adapter) {
        super(context);
        this.spinner = spinner;
        this.adapter = adapter;
        setAdapter(adapter);
    }
}
