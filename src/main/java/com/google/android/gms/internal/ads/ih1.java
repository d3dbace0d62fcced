package com.google.android.gms.internal.ads;

/** The archive extensions the extracted-files list marks as archives (its first 13 are checked). */
public final class ih1 {
    public static final String[] s = {"zip", "rar", "7z", "gz", "gzip", "tar", "tgz", "bz2", "xz", "lzma", "cab", "iso", "jar"};

    /** AdMob's provider of its empty request list (RequestQueue's waiting requests); this app loads no ads. */
    public static final in1 n = java.util.ArrayList::new;

    private ih1() {
    }
}
