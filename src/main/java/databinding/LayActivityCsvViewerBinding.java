/*
 * Holds the views of the CSV viewer layout as final fields, each assigned once in the constructor.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixbeto.alldocumentreader.widgets.tableview.TableView;

/** The hand-built view binding of lay_activity_csv_viewer (CSVViewer_Reader). */
public final class LayActivityCsvViewerBinding {
    /**
     * The top-level view of the layout.
     */
    public final RelativeLayout rootView;
    public final FrameLayout adViewContainer;
    public final RelativeLayout bb;
    public final RelativeLayout below;
    public final TextView headerTitleText;
    public final ImageView imgBack;
    public final ImageView imgOption;
    public final TableView tableview;

    /**
     * The caller must find every view first; nothing is checked, so a null view is stored as
     * given.
     */
    public LayActivityCsvViewerBinding(RelativeLayout rootView, RelativeLayout root, FrameLayout adViewContainer,
                                       RelativeLayout bb, RelativeLayout below, TextView headerTitleText,
                                       ImageView imgBack, ImageView imgOption, TableView tableview) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.bb = bb;
        this.below = below;
        this.headerTitleText = headerTitleText;
        this.imgBack = imgBack;
        this.imgOption = imgOption;
        this.tableview = tableview;
    }
}
