/*
 * Wraps the root LinearLayout of the language layout, its Next text view and a nested
 * LanguageButtonsBinding built from the chooser's included view. Instances come only from bind,
 * because the constructor is private.
 */
package app.viewbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltadex.officesuite.documents.viewer.R;

import app.databinding.LanguageButtonsBinding;

/** View binding of lay_change_language: the Next button and the language chooser. */
public final class ChangeLanguageBinding {
    private final LinearLayout rootView;
    public final TextView nextClick;
    public final LanguageButtonsBinding layoutLanguageChooser;

    private ChangeLanguageBinding(LinearLayout rootView, TextView nextClick, LanguageButtonsBinding layoutLanguageChooser) {
        this.rootView = rootView;
        this.nextClick = nextClick;
        this.layoutLanguageChooser = layoutLanguageChooser;
    }

    public static ChangeLanguageBinding bind(View view) {
        // The root must be a LinearLayout or the cast throws. The chooser's sub-binding is bound
        // from the chooser's own view, so its buttons are looked up inside that view.
        return new ChangeLanguageBinding((LinearLayout) view, view.findViewById(R.id.nextClick),
                LanguageButtonsBinding.bind(view.findViewById(R.id.layoutLanguageChooser)));
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /** The chooser's binding under the name the button listener reads. */
    public LanguageButtonsBinding getButtonsBinding() {
        return layoutLanguageChooser;
    }
}
