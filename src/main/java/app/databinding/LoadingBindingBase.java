package app.databinding;

import android.view.View;

/**
 * Exposes only the root; it keeps no child views as fields.
 */
public abstract class LoadingBindingBase extends bindingcore.DataBindingBase {

    public static final int DEFAULT_VARIANT = 0;

    public LoadingBindingBase(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
