package com.google.android.gms.internal.ads;

public final class ih1 {
    /** AdMob's provider of its empty request list (RequestQueue's waiting requests); this app loads no ads. */
    public static final in1 n = java.util.ArrayList::new;

    private ih1() {
    }
}
