/*
 * Abstract base that keeps two buttons and a text input as final fields for file-name bindings.
 * The last constructor argument goes to DataBindingBase ahead of the view, and
 * FileNameDialogBinding passes null there.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import binding.DataBindingBase;

import com.google.android.material.textfield.TextInputEditText;

public abstract class FileNameInputBinding extends DataBindingBase {
    public static final int DEFAULT_FLAGS;
    public final Button primaryButton;
    public final TextInputEditText fileNameInput;
    public final Button secondaryButton;

    static {
        DEFAULT_FLAGS = 0;
    }

    public FileNameInputBinding(View view, Button localButton1,
                                Button localButton2, TextInputEditText localTextInputEditText,
                                Object object) {
        super(object, view, 0);

        this.primaryButton = localButton1;
        this.fileNameInput = localTextInputEditText;
        this.secondaryButton = localButton2;
    }
}
