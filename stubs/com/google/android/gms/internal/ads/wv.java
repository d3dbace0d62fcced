// Stands in for AdMob's internal executors holder (R8-renamed): f runs tasks on the calling thread.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class wv {
    public static final Executor f = Runnable::run;
}
