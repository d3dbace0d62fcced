/*
 * Base for the splash binding that passes zero to DataBindingBase and offers an inflate helper
 * built on DataBindingUtil.
 */
package app.databinding;

import android.view.View;

public abstract class LoadingBindingBase extends binding.DataBindingBase {

    public static final int DEFAULT_VARIANT = 0;

    public LoadingBindingBase(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    /** Inflates lay_activity_splash and returns its binding from the mapper. */
    public static LoadingBindingBase inflate(android.view.LayoutInflater inflater) {
        // A null parent with attach false returns a detached root that the caller must place
        // itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.taltadex.officesuite.documents.viewer.R.layout.lay_activity_splash, null, false);
    }
}
