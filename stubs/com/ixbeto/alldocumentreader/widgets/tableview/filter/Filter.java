// Stand-in for the CSV table widget's Filter (com.ixbeto.alldocumentreader.widgets.tableview, not served): attaches to a table; the app filters nothing.
package com.ixbeto.alldocumentreader.widgets.tableview.filter;

import com.ixbeto.alldocumentreader.widgets.tableview.TableView;

public class Filter {
    private final TableView tableView;

    public Filter(TableView tableView) {
        this.tableView = tableView;
    }
}
