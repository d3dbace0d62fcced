// Stands in for Firebase encoders' AtProtobuf builder (R8-renamed into AdMob's package): k() starts one, b is the tag, i() builds it.
package com.google.android.gms.internal.ads;

import proto.ProtoConfig;

public final class wr0 {
    public int b;

    public static wr0 k() {
        return new wr0();
    }

    public ProtoConfig i() {
        return new ProtoConfig(b);
    }
}
