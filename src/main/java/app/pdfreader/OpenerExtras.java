package app.pdfreader;

import android.content.Intent;

/** The extras that the Word, Excel and PowerPoint openers put on a reader's intent besides the path. */
public final class OpenerExtras {

    private OpenerExtras() {
    }

    /** Puts the two values and starts the builder that putAsText ends. */
    public static StringBuilder putExtras(Intent intent, String key1, String value1, String key2, boolean value2) {
        intent.putExtra(key1, value1);
        intent.putExtra(key2, value2);
        return new StringBuilder();
    }

    /** Puts value under key as a String (the number's text, from the builder putExtras started). */
    public static void putAsText(StringBuilder builder, int value, Intent intent, String key) {
        builder.append(value);
        intent.putExtra(key, builder.toString());
    }
}
