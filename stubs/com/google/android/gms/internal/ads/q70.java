// Stands in for AdMob's R8-merged providers (chosen by kind) over one provider; here it provides what its source provides.
package com.google.android.gms.internal.ads;

public class q70 implements in1 {
    public final in1 source;
    public final int kind;

    public q70(in1 source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return source.get();
    }
}
