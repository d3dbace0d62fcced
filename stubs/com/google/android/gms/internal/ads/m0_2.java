// Stand-in for zip4j 1.3's ProgressMonitor (R8 put it at m0_2): a = state (1 busy, 0 ready), b = total work; a() ends the job, b(n) counts work done.
package com.google.android.gms.internal.ads;

public class m0_2 {
    public int a;
    public long b;
    public long workCompleted;

    public void a() {
        a = 0;
    }

    public void b(long done) {
        workCompleted += done;
    }
}
