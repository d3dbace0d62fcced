// Stands in for AdMob's R8-merged component providers (chosen by kind); no ad component is built here, so it provides nothing.
package com.google.android.gms.internal.ads;

public class hd0 implements in1 {
    public final Object[] parts;
    public final int kind;

    public hd0(in1 a, Object b, in1 c, Object d, in1 e, in1 f, Object g, in1 h, int kind) {
        this.parts = new Object[] {a, b, c, d, e, f, g, h};
        this.kind = kind;
    }

    @Override
    public Object get() {
        return null;
    }
}
