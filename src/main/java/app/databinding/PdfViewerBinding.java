/*
 * Abstract binding for the PDF reader layout. It holds the ad frame, the included viewer header,
 * the page label and the PDFView, plus an assignable DataModel field. The base receives 1 observed
 * field. inflate builds lay_pdf_reader_one through DataBindingUtil without attaching it to a
 * parent, and the getters return the stored references under the reader's names.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import binding.DataBindingBase;

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel;
import com.github.barteksc.pdfviewer.PDFView;

abstract public class PdfViewerBinding extends DataBindingBase {

    public final FrameLayout frameLayout;

    public DataModel dataModel;

    public final ViewerToolbarBinding headerBinding;

    public final TextView textView;

    public final PDFView pdfView;

    public static final int VARIATION_DEFAULT = 0;

    public PdfViewerBinding(Object _bindingComponent, View _root,
                               FrameLayout frameLayout, ViewerToolbarBinding headerBinding,
                               TextView textView, PDFView pdfView) {
        super(_bindingComponent, _root, 1);
        this.frameLayout = frameLayout;
        this.headerBinding = headerBinding;
        this.textView = textView;
        this.pdfView = pdfView;
    }

    /** Inflates lay_pdf_reader_one and returns its binding from the mapper. */
    public static PdfViewerBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.taltadex.officesuite.documents.viewer.R.layout.lay_pdf_reader_one, null, false);
    }

    /** PDF_Reader_One's names for the header, the ad slot and the page label that shows while pages move. */
    public ViewerToolbarBinding getToolbar() { return headerBinding; }
    public FrameLayout getAdContainer() { return frameLayout; }
    /**
     * Returns the page label typed only as View, so callers get View methods such as visibility
     * without a cast.
     */
    public View getControlsOverlay() { return textView; }
}
