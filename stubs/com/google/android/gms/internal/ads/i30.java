// Stands in for AdMob's R8-merged runnables (chosen by kind): holds its handler and callback; nothing to run here.
package com.google.android.gms.internal.ads;

public class i30 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public i30(int kind, Object first, Object second, int flags) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
    }
}
