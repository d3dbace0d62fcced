// Stands in for the file-manager library's PIN-lock action listener (R8-renamed): kind 0 deletes the last digit, kind 1 hands the PIN to the lock's onLog(String).
package util;

import android.view.View;
import android.widget.TextView;

public class PinActionListener implements View.OnClickListener {
    private final Object lock;
    private final TextView entry;
    private final View root;
    private final int[] boxes;
    private final int kind;

    public PinActionListener(Object lock, TextView entry, View root, int[] boxes, int kind) {
        this.lock = lock;
        this.entry = entry;
        this.root = root;
        this.boxes = boxes;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        String text = entry.getText().toString();
        if (kind == 0) {
            if (text.isEmpty()) return;
            entry.setText(text.substring(0, text.length() - 1));
            root.findViewById(boxes[text.length() - 1]).setBackground(null);
            return;
        }
        try {
            lock.getClass().getMethod("onLog", String.class).invoke(lock, text);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
