/*
 * Abstract binding that holds the page image view passed in by ImagePageBinding; the base receives
 * 0 observed fields, and getPageImgView returns the same reference.
 */
package app.databinding;

import android.view.View;

import binding.DataBindingBase;

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_ui.latest_customview.Latest_TouchImageView_search_module;

abstract public class PageImageBinding extends DataBindingBase {

    public final Latest_TouchImageView_search_module pageImageView;

    public PageImageBinding(Object bindingComponent, View root,
                               Latest_TouchImageView_search_module pageImageView) {
        super(bindingComponent, root, 0);
        this.pageImageView = pageImageView;
    }

    /** pageImageView under the name the page loaders use. */
    public Latest_TouchImageView_search_module getPageImgView() { return pageImageView; }
}
