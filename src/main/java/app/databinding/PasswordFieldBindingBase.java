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

    // The search bar's views under the names the list screens use.
    public TextInputEditText getTextView() { return passwordField; }
    public TextInputEditText getSearchEdt() { return passwordField; }
    public ImageView getImageView() { return iconView; }
    public ImageView getSpeechButton() { return iconView; }
    public ImageView getConstraintLayout() { return toggleView; }
    public ImageView getClearButton() { return toggleView; }
}
