// Stand-in for zip4j 1.3's ProgressMonitor (R8-renamed): state (1 busy,
// 0 ready), totalWork and workCompleted; endProgressMonitor() ends the job, updateWorkCompleted(n) counts work done.
package ziptasks;

public class ProgressMonitor {
    public int state;
    public long totalWork;
    public long workCompleted;

    public void endProgressMonitor() {
        state = 0;
    }

    public void updateWorkCompleted(long done) {
        workCompleted += done;
    }
}
