/*
 * Abstract binding base that keeps one button and one text view as final fields, set once by the
 * constructor. PermissionScrollBinding fills them from its mapped views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import binding.DataBindingBase;

public abstract class ActionTextBinding extends DataBindingBase {
    public static final int DEFAULT_FLAGS;
    public final Button primaryButton;
    public final TextView textView;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ActionTextBinding(Object object, View view, Button button, TextView textView) {
        super(object, view, 0);
        this.primaryButton = button;
        this.textView = textView;
    }
}
