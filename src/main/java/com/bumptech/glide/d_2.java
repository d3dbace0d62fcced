package com.bumptech.glide;

import android.text.TextUtils;
import android.widget.TextView;

/** The app's shrunk view helpers. */
public final class d_2 {

    private d_2() {
    }

    /** Text binding: sets the text only when it differs (null counts as empty). */
    public static void w(TextView view, CharSequence text) {
        if (!TextUtils.equals(view.getText(), text == null ? "" : text)) view.setText(text);
    }

    /** Whether the given cipher mode may run here (the device has no restriction). */
    public static boolean R(int mode) {
        return true;
    }

    /** The Poly1305 tag of data under a one-time key. */
    public static byte[] U(byte[] key, byte[] data) {
        return crypto.Poly1305.mac(key, data);
    }
}
