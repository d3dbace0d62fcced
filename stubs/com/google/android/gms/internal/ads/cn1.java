// Stands in for AdMob's dagger DoubleCheck (R8-renamed): b makes a provider that asks its delegate once.
package com.google.android.gms.internal.ads;

public final class cn1 implements in1 {
    private final in1 delegate;
    private Object value;
    private boolean done;

    private cn1(in1 delegate) {
        this.delegate = delegate;
    }

    public static in1 b(in1 delegate) {
        return delegate instanceof cn1 ? delegate : new cn1(delegate);
    }

    @Override
    public synchronized Object get() {
        if (!done) {
            value = delegate.get();
            done = true;
        }
        return value;
    }
}
