// Stands in for Firebase encoders' AtProtobuf builder (R8-renamed into AdMob's package): k() starts one, b is the tag, i() builds it; and for appcompat's AlertDialog.Builder under the same name.
package com.google.android.gms.internal.ads;

import proto.ProtoConfig;

public final class wr0 {
    public int b;

    public static wr0 k() {
        return new wr0();
    }

    public ProtoConfig i() {
        return new ProtoConfig(b);
    }

    // Also appcompat's AlertDialog.Builder under this name: wr0(context), v title, r message, u/t the positive and
    // negative buttons, n creates the dialog, w shows it.
    private androidx.appcompat.app.AlertDialog.Builder dialog;

    public wr0() {
    }

    public wr0(android.content.Context context) {
        dialog = new androidx.appcompat.app.AlertDialog.Builder(context);
    }

    public wr0 v(CharSequence title) {
        dialog.setTitle(title);
        return this;
    }

    public wr0 r(CharSequence message) {
        dialog.setMessage(message);
        return this;
    }

    public wr0 u(CharSequence text, android.content.DialogInterface.OnClickListener listener) {
        dialog.setPositiveButton(text, listener);
        return this;
    }

    public wr0 t(CharSequence text, android.content.DialogInterface.OnClickListener listener) {
        dialog.setNegativeButton(text, listener);
        return this;
    }

    public androidx.appcompat.app.AlertDialog n() {
        return dialog.create();
    }

    public androidx.appcompat.app.AlertDialog w() {
        return dialog.show();
    }
}
