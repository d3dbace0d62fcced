// Stands in for appcompat's AlertController (R8-renamed): the dialog, its buttons, their messages and its handler.
package app.ui;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.View;

public class AlertHolder {
    public DialogInterface dialog;
    public Handler handler;
    public View positiveButton;
    public View negativeButton;
    public View neutralButton;
    public Message positiveMessage;
    public Message negativeMessage;
    public Message neutralMessage;
}
