// Stands in for AdMob's app-set/attestation info message (R8-renamed): the fields the retry loop checks.
package com.google.android.gms.internal.ads;

public class qa_2 {
    public boolean hasId;
    public String id = "";
    public boolean hasInfo;
    public final Info info = new Info();

    public boolean q0() {
        return hasId;
    }

    public String y0() {
        return id;
    }

    public boolean r0() {
        return hasInfo;
    }

    public Info w0() {
        return info;
    }

    /** The nested info part: B says whether it is set, y gives its value (-2 = none). */
    public static class Info {
        public boolean set;
        public long value = -2L;

        public boolean B() {
            return set;
        }

        public long y() {
            return value;
        }
    }
}
