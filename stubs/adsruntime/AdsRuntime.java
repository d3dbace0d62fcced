// Stands in for the ads SDK's runtime singleton (R8-renamed): the URI launcher it holds.
package adsruntime;

import adsutil.UriLauncher;

public final class AdsRuntime {
    public static final AdsRuntime INSTANCE = new AdsRuntime();
    public final UriLauncher uriLauncher = new UriLauncher();
}
