// Stand-in for zip4j 1.3's add-files worker thread (ziptasks.AddFilesThread): runs ZipEngine.addFilesToArchive off the caller's thread.
package ziptasks;

import java.util.ArrayList;

import app.engine.ZipEngine;
import net.lingala.zip4j.exception.ZipException;
import zipmodel.ZipParameters;

public class AddFilesThread extends Thread {
    private final ZipEngine engine;
    private final ArrayList files;
    private final ZipParameters parameters;
    private final ProgressMonitor monitor;

    public AddFilesThread(ZipEngine engine, ArrayList files, ZipParameters parameters, ProgressMonitor monitor) {
        super("Zip4j");
        this.engine = engine;
        this.files = files;
        this.parameters = parameters;
        this.monitor = monitor;
    }

    @Override
    public void run() {
        try {
            engine.addFilesToArchive(files, parameters, monitor);
        } catch (ZipException ignored) {
            // the monitor is already back to ready
        }
    }
}
