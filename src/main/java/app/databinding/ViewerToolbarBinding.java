/*
 * Holds the document viewer toolbar's back, menu, print and share buttons and its header text.
 * Getters expose the back button and the header under other names. They also look up the
 * full-screen and page buttons in the root view each time they are called.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import binding.DataBindingBase;

public abstract class ViewerToolbarBinding extends DataBindingBase {

    public final ImageView backButton;
    public final TextView headerText;
    public final ImageView menuButton;
    public final ImageView printButton;
    public final ImageView shareButton;

    public ViewerToolbarBinding(
        Object component,
        View root,
        ImageView backButton,
        TextView titleText,
        ImageView menuButton,
        ImageView printButton,
        ImageView shareButton
    ) {
        super(component, root, 0);
        this.backButton = backButton;
        this.headerText = titleText;
        this.menuButton = menuButton;
        this.printButton = printButton;
        this.shareButton = shareButton;
    }

    /** The names PDF_Reader_One and ReaderLoadCoroutine use; the page and full-screen buttons are looked up in the header. */
    public ImageView getBtnBack() { return backButton; }
    public TextView getFileName() { return headerText; }
    /**
     * findViewById runs on every call and returns null when the inflated layout has no view with
     * that id.
     */
    public View getBtnFullScreen() { return getRoot().findViewById(com.taltadex.officesuite.documents.viewer.R.id.btnFullScreen); }
    public View getBtnPreviousPage() { return getRoot().findViewById(com.taltadex.officesuite.documents.viewer.R.id.btnPreviousPage); }
    public View getBtnNextPage() { return getRoot().findViewById(com.taltadex.officesuite.documents.viewer.R.id.btnNextPage); }
}
