// Stand-in for Google Mobile Ads' InitializationStatus (callers read none of its members).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {}
