// Stands in for AdMob's dagger InstanceFactory (R8-renamed): a provides the given instance.
package com.google.android.gms.internal.ads;

public final class en1 implements in1 {
    private final Object instance;

    private en1(Object instance) {
        this.instance = instance;
    }

    public static en1 a(Object instance) {
        return new en1(instance);
    }

    @Override
    public Object get() {
        return instance;
    }
}
