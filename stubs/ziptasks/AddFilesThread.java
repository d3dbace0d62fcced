// Stand-in for zip4j 1.3's add-files worker thread (ziptasks.AddFilesThread): runs ZipEngine.addFilesToArchive off the caller's thread.
package ziptasks;

import java.util.ArrayList;

import com.google.android.gms.internal.ads.m0_2;

import app.engine.ZipEngine;
import zipexceptions.ZipException;
import zipmodel.ZipParameters;

public class AddFilesThread extends Thread {
    private final ZipEngine engine;
    private final ArrayList files;
    private final ZipParameters parameters;
    private final m0_2 monitor;

    public AddFilesThread(ZipEngine engine, ArrayList files, ZipParameters parameters, m0_2 monitor) {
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
