// Stands in for the file-manager library's PIN-lock digit button listener (R8-renamed): appends its digit (at most 4) and fills that many PIN boxes.
package util;

import android.graphics.drawable.ShapeDrawable;
import android.view.View;
import android.widget.TextView;

public class PinDigitListener implements View.OnClickListener {
    private final TextView entry;
    private final String digit;
    private final View root;
    private final int[] boxes;
    private final ShapeDrawable dot;

    public PinDigitListener(TextView entry, String digit, View root, int[] boxes, ShapeDrawable dot) {
        this.entry = entry;
        this.digit = digit;
        this.root = root;
        this.boxes = boxes;
        this.dot = dot;
    }

    @Override
    public void onClick(View v) {
        CharSequence text = entry.getText();
        if (text.length() >= boxes.length) return;
        entry.setText(text.toString() + digit);
        root.findViewById(boxes[text.length()]).setBackground(dot);
    }
}
