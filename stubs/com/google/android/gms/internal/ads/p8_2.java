// Stands in for Volley's CacheDispatcher inside AdMob (R8-renamed): a thread that moves requests from the cache queue to the network queue until quit (i).
package com.google.android.gms.internal.ads;

import java.util.concurrent.PriorityBlockingQueue;

public class p8_2 extends Thread {
    public volatile boolean i;
    private final PriorityBlockingQueue cacheQueue;
    private final PriorityBlockingQueue networkQueue;

    public p8_2(PriorityBlockingQueue cacheQueue, PriorityBlockingQueue networkQueue, g9_2 cache, zm0 delivery) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        while (!i) {
            try {
                networkQueue.add(cacheQueue.take());
            } catch (InterruptedException e) {
                if (i) return;
            }
        }
    }
}
