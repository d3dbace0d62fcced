// Stand-in for the CSV table widget (com.ixbeto.alldocumentreader.widgets.tableview, not served): rows in a plain TableLayout in scroll views.
package com.ixbeto.alldocumentreader.widgets.tableview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.List;

public class TableView extends ScrollView {
    private final TableLayout table;

    public TableView(Context context) {
        this(context, null);
    }

    public TableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        table = new TableLayout(context);
        HorizontalScrollView horizontal = new HorizontalScrollView(context);
        horizontal.addView(table);
        addView(horizontal);
    }

    /** Shows the header row (bold) and the data rows; each row is a list of cell texts. */
    public void setAllItems(List<String> header, List<List<String>> rows) {
        table.removeAllViews();
        if (!header.isEmpty()) {
            addRow(header, true);
        }
        for (List<String> row : rows) {
            addRow(row, false);
        }
    }

    private void addRow(List<String> cells, boolean bold) {
        TableRow row = new TableRow(getContext());
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        for (String cell : cells) {
            TextView view = new TextView(getContext());
            view.setText(cell);
            view.setPadding(pad, pad / 2, pad, pad / 2);
            if (bold) {
                view.setTypeface(Typeface.DEFAULT_BOLD);
            }
            row.addView(view);
        }
        table.addView(row);
    }
}
