/*
 * Abstract binding for a header bar made of a RelativeLayout with a left and a right icon;
 * ShareHeaderBinding fills it with the memory_show and shareapp views. The base receives 0
 * observed fields, and getLeftLayout and getRightLayout return the two stored icons.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import binding.DataBindingBase;

abstract public class HeaderBinding extends DataBindingBase {

    public final RelativeLayout rootLayout;
    public final ImageView leftIcon;
    public final ImageView rightIcon;


    public HeaderBinding(Object _bindingComponent, View _root,
                            RelativeLayout rootLayout,
                            ImageView leftIcon,
                            ImageView rightIcon) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;

    }

    /** The names the dashboard uses: left opens storage settings, right shares the app. */
    public ImageView getLeftLayout() { return leftIcon; }
    public ImageView getRightLayout() { return rightIcon; }
}
