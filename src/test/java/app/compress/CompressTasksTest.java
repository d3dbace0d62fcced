/*
 * Runs the zip and gzip compression tasks by hand, calling onPreExecute, doInBackground and
 * onPostExecute on the test thread instead of executing them. It checks the archives they write,
 * the failure dialog, and what the Open folder button does. The tests treat a null result from
 * doInBackground as success and a non-null one as failure. TemporaryFolder gives each test new
 * files.
 */
package app.compress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.taltadex.officesuite.documents.viewer.extractor_module.activities_extractor.Module_Compression_Activity;
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.DocumentsActivity_search_module;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipFile;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class CompressTasksTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Reads the whole stream as UTF-8 and closes it. A read into the 256-byte buffer returns at
     * least one byte or -1, so the loop ends only at end of stream.
     */
    private static String text(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[256];
        for (int n = in.read(buf); n > 0; n = in.read(buf)) out.write(buf, 0, n);
        in.close();
        return out.toString("UTF-8");
    }

    @Test
    public void zipTaskWritesTheFolder() throws Exception {
        File src = tmp.newFolder("docs");
        Files.write(new File(src, "a.txt").toPath(), "alpha".getBytes(StandardCharsets.UTF_8));
        new File(src, "sub").mkdir();
        Files.write(new File(src, "sub/b.txt").toPath(), "beta".getBytes(StandardCharsets.UTF_8));
        File zip = new File(tmp.getRoot(), "docs.zip");

        // Only doInBackground runs, so the null activity is never used; null back means the zip
        // was written.
        assertNull(new ZipCompressTask(null, src.getPath(), zip.getPath()).doInBackground(new Void[0]));

        // Each entry name begins with the source folder's own name, docs, and the nested file
        // keeps its sub/ path.
        try (ZipFile z = new ZipFile(zip)) {
            assertEquals("alpha", text(z.getInputStream(z.getEntry("docs/a.txt"))));
            assertEquals("beta", text(z.getInputStream(z.getEntry("docs/sub/b.txt"))));
        }
    }

    @Test
    public void zipTaskReportsFailure() throws Exception {
        File src = tmp.newFile("a.txt");
        // The output path is placed under a regular file, plain, so the zip's parent cannot be a
        // folder and writing fails.
        File notAFolder = tmp.newFile("plain");
        Module_Compression_Activity act = Robolectric.buildActivity(Module_Compression_Activity.class).setup().get();
        ZipCompressTask task = new ZipCompressTask(act, src.getPath(), notAFolder.getPath() + "/a.txt.zip");

        // The failure value from doInBackground is fed to onPostExecute, which shows an alert.
        task.onPostExecute(task.doInBackground(new Void[0]));

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(true, shadowOf(dialog).getMessage().toString().startsWith("Compression failed"));
    }

    /** gzip job: the .gzip reads back; Open folder leaves idName 1 alone in MyPrefsFile and opens the documents screen's archive tabs. */
    @Test
    public void gzipTaskWritesFileAndOpensFolder() throws Exception {
        File src = tmp.newFile("note.txt");
        Files.write(src.toPath(), "some text".getBytes(StandardCharsets.UTF_8));
        File gz = new File(tmp.getRoot(), "note.txt.gzip");
        Module_Compression_Activity act = Robolectric.buildActivity(Module_Compression_Activity.class).setup().get();
        // Before the run the file holds only id_icon=1, so the last check can tell the key was
        // removed.
        act.getSharedPreferences("MyPrefsFile", 0).edit().putInt("id_icon", 1).commit();
        GzipCompressTask task = new GzipCompressTask(act, src.getPath(), gz.getPath());

        // Called by hand to keep the AsyncTask order: pre, then background, then post.
        task.onPreExecute();
        task.onPostExecute(task.doInBackground(new Void[0]));
        assertEquals("some text", text(new GZIPInputStream(new FileInputStream(gz))));

        // Pressing the positive button, then draining the main looper, records the activity it
        // starts.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(DocumentsActivity_search_module.class.getName(), next.getComponent().getClassName());
        // The archive tabs are reached through FileType .rar, even though the file is gzip.
        assertEquals(".rar", next.getStringExtra("FileType"));
        // The seeded id_icon entry is gone, and idName is the only key left.
        assertEquals(Collections.singletonMap("idName", 1), act.getSharedPreferences("MyPrefsFile", 0).getAll());
    }

    @Test
    public void gzipTaskReportsMissingInput() {
        // Only doInBackground runs, so the null activity is never used for a dialog.
        GzipCompressTask task = new GzipCompressTask(null, tmp.getRoot() + "/missing.txt", tmp.getRoot() + "/m.gzip");
        assertNotNull(task.doInBackground(new Void[0]));
    }
}
