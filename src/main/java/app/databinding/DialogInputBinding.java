/*
 * Abstract binding for an input dialog with a page-number field and process and cancel buttons. A
 * subclass such as GotoPageBinding finds the three views and passes them in, and the base receives
 * 0 observed fields; getPageNoEdt returns the same field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import binding.DataBindingBase;

import com.google.android.material.textfield.TextInputEditText;

public abstract class DialogInputBinding extends DataBindingBase {

    public static final int VARIATION_DEFAULT = 0;

    public final Button cancelButton;

    public final TextInputEditText pageNoEdit;

    public final Button processButton;

    public DialogInputBinding(Object _bindingComponent, View _root,
                                 Button cancelButton, TextInputEditText pageNoEdit, Button processButton) {
        super(_bindingComponent, _root, 0);
        this.cancelButton = cancelButton;
        this.pageNoEdit = pageNoEdit;
        this.processButton = processButton;
    }

    /** InputDialog's name for the page field. */
    public TextInputEditText getPageNoEdt() { return pageNoEdit; }
}
