/*
 * Drives the extract screen's Extract button against real archives in a temp folder and returns
 * the message of the dialog shown when the command finishes. A zip is unpacked under outputPath
 * into a folder named after the archive plus -ext. A file that is not an archive gives a message
 * naming it.
 */
package app.fileactions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.taltadex.officesuite.documents.viewer.extractor_module.activities_extractor.Module_Extract_activity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ExtractActionListenerTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /** Taps Extract and waits for the result dialog that the command's callback shows. */
    private String extract(File archive) throws Exception {
        Module_Extract_activity act = Robolectric.buildActivity(Module_Extract_activity.class).setup().get();
        act.selectedFile = archive;
        act.outputPath = tmp.getRoot().getPath();
        // The click is made with a null view. The result is awaited by polling: up to 500 rounds
        // of 20 ms, about 10 s, each draining the main looper so posted callbacks run, until the
        // latest dialog is no longer the progress dialog.
        new ExtractActionListener(act, 1).onClick(null);
        for (int i = 0; i < 500 && ShadowAlertDialog.getLatestAlertDialog() == act.progressDialog; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // By the time the result dialog appears, the progress dialog must already be dismissed.
        assertFalse(act.progressDialog.isShowing());
        return shadowOf(dialog).getMessage().toString();
    }

    @Test
    public void extractsZipIntoExtFolder() throws Exception {
        // The archive's folder name holds a space and an apostrophe, so extraction must cope with
        // both in the path.
        File zip = new File(tmp.newFolder("it's here"), "pack.zip");
        try (ZipOutputStream z = new ZipOutputStream(new FileOutputStream(zip))) {
            z.putNextEntry(new ZipEntry("dir/note.txt"));
            z.write("hello".getBytes(StandardCharsets.UTF_8));
            z.closeEntry();
        }

        assertEquals("The files are extracted", extract(zip));
        // Output goes under outputPath, not next to the archive; the entry keeps its dir/ path
        // inside pack.zip-ext.
        File out = new File(tmp.getRoot(), "pack.zip-ext/dir/note.txt");
        assertEquals("hello", new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void wrongArchiveSaysSo() throws Exception {
        // A .rar name with plain text inside; the message below names the file alone, not its
        // path.
        File bad = tmp.newFile("bad.rar");
        Files.write(bad.toPath(), "not an archive".getBytes(StandardCharsets.UTF_8));

        assertEquals("Not a valid archive: bad.rar", extract(bad));
    }
}
