/*
 * Abstract binding base holding two buttons. The first constructor button becomes positiveButton
 * and the second becomes negativeButton, and the tag object and root go to DataBindingBase.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import binding.DataBindingBase;

public abstract class TwoButtonBinding extends DataBindingBase {
    public static final int DEFAULT_FLAGS;
    public final Button positiveButton;
    public final Button negativeButton;

    static {
        DEFAULT_FLAGS = 0;
    }

    public TwoButtonBinding(Object object, View view,
                            Button localButton1, Button localButton2) {
        super(object, view, 0);

        this.positiveButton = localButton1;
        this.negativeButton = localButton2;
    }
}
