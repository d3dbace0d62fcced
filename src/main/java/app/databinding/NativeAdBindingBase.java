/*
 * Base for ad layout bindings whose root is a NativeAdView, kept in a final field set by the
 * constructor.
 */
package app.databinding;

import android.view.View;

import binding.DataBindingBase;

import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class NativeAdBindingBase extends DataBindingBase {

    public final NativeAdView nativeAdView;

    public NativeAdBindingBase(Object _bindingComponent, View _root, NativeAdView nativeAdView) {
        super(_bindingComponent, _root, 0);
        this.nativeAdView = nativeAdView;
    }
}
