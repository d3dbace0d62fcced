/*
 * Holds a password prompt's cancel button, process button and password field. The title view
 * passed in is not kept in any field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import binding.DataBindingBase;

public abstract class PasswordProtectedBinding extends DataBindingBase {

    public static final int DEFAULT_FLAG = 0;

    public final Button cancelBtn;
    public final Button processBtn;
    public final TextInputEditText passwordEditText;

    public PasswordProtectedBinding(
        View root,
        Button cancelBtn,
        Button processBtn,
        TextView title,
        TextInputEditText passwordEditText,
        Object component
    ) {
        // Passes DEFAULT_FLAG, which is 0, as the base's third argument.
        super(component, root, DEFAULT_FLAG);
        this.cancelBtn = cancelBtn;
        this.passwordEditText = passwordEditText;
        this.processBtn = processBtn;
    }
}
