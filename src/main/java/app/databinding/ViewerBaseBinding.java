/*
 * Abstract binding for a document viewer screen. The first constructor stores a page list
 * container, a signature button and card, a header binding, a page label and a divider, and lets
 * the subclass choose the observed-field count. The second passes 0 and sets only headerBinding,
 * leaving the view fields null. headerBinding is typed Object, so subclasses cast it to whatever
 * header type they passed in.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import binding.DataBindingBase;

import com.google.android.material.textfield.TextInputEditText;

abstract public class ViewerBaseBinding extends DataBindingBase {

    public ViewGroup recyclerView;
    public View addSignatureButton;
    public ViewGroup addSignatureCard;
    /**
     * The only final field, so both constructors must assign it, while the view fields stay
     * reassignable.
     */
    public final Object headerBinding;
    public View pageNoTextView;
    public View divider;

    public ViewerBaseBinding(Object _bindingComponent, View _root,
                                final int localFieldCount,
                                ViewGroup recyclerView,
                                View addSignatureButton,
                                ViewGroup addSignatureCard,
                                Object headerBinding,
                                View pageNoTextView,
                                View divider) {
        super(_bindingComponent, _root, localFieldCount);
        this.recyclerView = recyclerView;
        this.addSignatureButton = addSignatureButton;
        this.addSignatureCard = addSignatureCard;
        this.headerBinding = headerBinding;
        this.pageNoTextView = pageNoTextView;
        this.divider = divider;
    }

    public ViewerBaseBinding(Object _bindingComponent, View _root,
                                TextInputEditText headerBinding) {
        super(_bindingComponent, _root, 0);
        this.headerBinding = headerBinding;
    }

}
