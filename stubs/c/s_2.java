// Stand-in for an R8-merged Runnable (shrunk c.s_2); kind 24 is FirebaseMessaging's token fetch, which here has no
// registration service to ask, so the task fails with SERVICE_NOT_AVAILABLE as the SDK's does without Play services.
package c;

import java.io.IOException;

import r8.i_2;

public final class s_2 implements Runnable {
    private final i_2 task;

    public s_2(int kind, Object owner, i_2 task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.c(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
