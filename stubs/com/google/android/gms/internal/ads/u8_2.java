// Stands in for Volley's NetworkDispatcher inside AdMob (R8-renamed): a thread that takes requests until quit (i); no network here, so they are dropped.
package com.google.android.gms.internal.ads;

import java.util.concurrent.PriorityBlockingQueue;

public class u8_2 extends Thread {
    public volatile boolean i;
    private final PriorityBlockingQueue queue;

    public u8_2(PriorityBlockingQueue queue, t8_2 network, g9_2 cache, zm0 delivery) {
        this.queue = queue;
    }

    @Override
    public void run() {
        while (!i) {
            try {
                queue.take();
            } catch (InterruptedException e) {
                if (i) return;
            }
        }
    }
}
