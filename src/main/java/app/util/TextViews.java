package app.util;

import android.text.TextUtils;
import android.widget.TextView;

/** The bindings' text setter. */
public final class TextViews {

    private TextViews() {
    }

    /** Text binding: sets the text only when it differs (null counts as empty). */
    public static void setTextIfChanged(TextView view, CharSequence text) {
        if (!TextUtils.equals(view.getText(), text == null ? "" : text)) view.setText(text);
    }
}
