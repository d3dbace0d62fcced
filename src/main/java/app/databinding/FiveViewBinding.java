/*
 * Abstract binding base that stores five views from its subclass in a fixed order: header,
 * content, footer, left and right. It passes the tag object and the root on to DataBindingBase.
 */
package app.databinding;

import android.view.View;

import binding.DataBindingBase;

public abstract class FiveViewBinding extends DataBindingBase {
    public final View headerView;
    public final View contentView;
    public final View footerView;
    public final View leftView;
    public final View rightView;

    public FiveViewBinding(Object object, View view,
                           View localView1, View localView2,
                           View localView3, View localView4,
                           View localView5) {
        super(object, view, 0);

        this.headerView = localView1;
        this.contentView = localView2;
        this.footerView = localView3;
        this.leftView = localView4;
        this.rightView = localView5;
    }
}
