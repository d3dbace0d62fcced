/*
 * Base that keeps one title TextView in a final field and passes zero to DataBindingBase.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class TitleBindingBase extends binding.DataBindingBase {


    public final TextView titleView;
    public static final int DEFAULT_VARIANT = 0;

    public TitleBindingBase(Object obj, View view, TextView textview) {
        super(obj, view, 0);
        titleView = textview;
    }
}
