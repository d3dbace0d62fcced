// Stands in for AdMob's R8-merged runnables/Volley ExecutorDelivery (zm0): the (kind, target) runnable and the Handler-backed delivery.
package com.google.android.gms.internal.ads;

import android.os.Handler;

public class zm0 implements Runnable {
    public final int kind;
    public final Object target;

    public zm0(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public zm0(Handler handler) {
        this(0, handler);
    }

    @Override
    public void run() {
    }
}
