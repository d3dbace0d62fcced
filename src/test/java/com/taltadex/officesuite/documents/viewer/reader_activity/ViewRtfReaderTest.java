/*
 * Writes a small RTF file, opens it in ViewRtf_Reader through a Robolectric-built activity, and
 * checks the HTML the WebView last received. AsyncTask work is forced to run inline, and the main
 * looper is drained, so the load has finished before the WebView and the loaded flag are read.
 */
package com.taltadex.officesuite.documents.viewer.reader_activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** An RTF file opened in ViewRtf_Reader as Main_Reader starts it: RtfLoadTask shows it as HTML in the WebView. */
@RunWith(RobolectricTestRunner.class)
public class ViewRtfReaderTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void paragraphsAndBoldAreShownAsHtml() throws Exception {
        File file = tmp.newFile("memo.rtf");
        Files.write(file.toPath(), "{\\rtf1\\ansi Hello \\b world\\b0 !\\par\n{\\b still bold} & plain\\par}"
                .getBytes(StandardCharsets.US_ASCII));
        // Runs AsyncTask background work on the calling thread; the looper idle below then
        // delivers whatever the task posts back to the main thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewRtf_Reader.class)
                .putExtra("name", file.getName()).putExtra("fromConverterApp", true)
                .putExtra("fileType", 1).putExtra("fromAppActivity", true).putExtra("path", file.getPath());
        ViewRtf_Reader reader = Robolectric.buildActivity(ViewRtf_Reader.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        String html = shadowOf(reader.webView).getLastLoadDataWithBaseURL().data;
        // Expected trace: \b turns bold on until \b0, a braced {\b ...} group ends bold at its
        // closing brace, each \par closes a paragraph, and & is escaped as &amp;.
        assertTrue(html, reader.loaded && html.contains("<p>Hello <b>world</b>!</p><p><b>still bold</b> &amp; plain</p>"));
    }
}
