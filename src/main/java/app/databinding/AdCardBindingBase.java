/*
 * Holds four views of an ad card as final fields, set once by the constructor for subclasses that
 * locate them in the inflated layout.
 */
package app.databinding;

import android.view.View;

import binding.DataBindingBase;

public abstract class AdCardBindingBase extends DataBindingBase {

    public final View adBody;
    public final View adHeadline;
    public final View adLabel;
    public final View actionButtonTitle;

    public AdCardBindingBase(Object _bindingComponent, View _root, View adBody, View adHeadline, View adLabel, View actionButtonTitle) {
        super(_bindingComponent, _root, 0);
        this.adBody = adBody;
        this.adHeadline = adHeadline;
        this.adLabel = adLabel;
        this.actionButtonTitle = actionButtonTitle;
    }
}
