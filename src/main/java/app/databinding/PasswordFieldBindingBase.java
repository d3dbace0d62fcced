package app.databinding;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds an icon, the password field and a toggle. SearchBinding casts its search include to this
 * type.
 */
public abstract class PasswordFieldBindingBase extends bindingcore.DataBindingBase {


    public final ImageView iconView;
    public final TextInputEditText passwordField;
    public final ImageView toggleView;

    public PasswordFieldBindingBase(Object bindingComponent, View root, ImageView iconview, TextInputEditText passwordedittext, ImageView passwordtoggle) {
        super(bindingComponent, root, 0);
        iconView = iconview;
        passwordField = passwordedittext;
        toggleView = passwordtoggle;
    }

    // Callers' names in the search bar: the query box, the sort button and the speech button.
    public TextInputEditText getSearchInput() { return passwordField; }
    public ImageView getActionButton() { return toggleView; }
    public ImageView getBackButton() { return iconView; }
}
