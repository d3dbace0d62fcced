package app.databinding;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds an icon, the password field and a toggle. SearchBinding casts its search include to this
 * type.
 */
public abstract class PasswordFieldBindingBase extends binding.DataBindingBase {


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
    // The same views under the names the documents screen and SearchActivity use.
    public TextInputEditText getTextView() { return passwordField; }
    public TextInputEditText getSearchEdt() { return passwordField; }
    public ImageView getImageView() { return iconView; }
    public ImageView getSpeechButton() { return iconView; }
    public ImageView getConstraintLayout() { return toggleView; }
    public ImageView getClearButton() { return toggleView; }
}
