package com.taltadex.officesuite.documents.viewer.reader_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.RatingBar;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.taltadex.officesuite.documents.viewer.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import config.AppSettings;

/** Office and text files in ViewFiles_Reader, started with the extras Main_Reader gives. */
@RunWith(RobolectricTestRunner.class)
public class ViewFilesReaderTest {
    private ViewFiles_Reader reader;

    @After
    public void reset() {
        AppSettings.CLOSE_AS_BACK = false;
    }

    /** Opens the file as Main_Reader does (fromAppActivity: from the app's own list) and waits for the engine. */
    private String open(File file, boolean fromAppActivity) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewFiles_Reader.class)
                .putExtra("name", file.getName()).putExtra("fromConverterApp", true)
                .putExtra("fileType", 1).putExtra("fromAppActivity", fromAppActivity).putExtra("path", file.getPath());
        reader = Robolectric.buildActivity(ViewFiles_Reader.class, intent).setup().get();
        for (int i = 0; i < 500 && reader.appFrame.getChildCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(file.getName(), ((TextView) reader.findViewById(R.id.header_title_text)).getText().toString());
        return shadowOf((WebView) reader.appFrame.getChildAt(0)).getLastLoadDataWithBaseURL().data;
    }

    /** A document on the device's storage, where the app's lists find them. */
    private static File file(String name) {
        return new File(Environment.getExternalStorageDirectory(), name);
    }

    private File docx() throws Exception {
        File file = file("letter.docx");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            out.putNextEntry(new ZipEntry("word/document.xml"));
            out.write(("<w:document xmlns:w=\"http://schemas.openxmlformats.org/wordprocessingml/2006/main\"><w:body>"
                    + "<w:p><w:r><w:t>Dear reader</w:t></w:r></w:p><w:p><w:r><w:t>Kind regards</w:t></w:r></w:p>"
                    + "</w:body></w:document>").getBytes(StandardCharsets.UTF_8));
        }
        return file;
    }

    @Test
    public void docxOpensWithItsNameAsTitle() throws Exception {
        String page = open(docx(), true);
        assertTrue(page, page.contains("Dear reader") && page.contains("Kind regards"));
    }

    @Test
    public void txtOpensWithItsNameAsTitle() throws Exception {
        File file = file("notes.txt");
        Files.write(file.toPath(), "first line\nsecond line".getBytes(StandardCharsets.UTF_8));
        assertTrue(open(file, true).contains("first line\nsecond line"));
    }

    @Test
    public void findSaysWhenTheTextIsNotThere() throws Exception {
        open(docx(), true);
        reader.doActionEvent(0x2F000000, "regards");
        assertNull(ShadowToast.getLatestToast());
        reader.doActionEvent(0x2F000000, "farewell");
        assertEquals("Text not found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareActionAndHeaderButtonOfferTheFileAsContentUri() throws Exception {
        open(docx(), true);
        reader.doActionEvent(0x20000001, null);
        Intent send = shadowOf(reader).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        ArrayList<Uri> uris = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uris.get(0).getScheme());

        reader.binding.x.performClick();
        Intent chooser = shadowOf(reader).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertTrue(uri.getPath().endsWith("letter.docx"));
    }

    @Test
    public void backGoesToTheListOrToTheDashboardForAnotherAppsFile() throws Exception {
        open(docx(), true);
        reader.binding.w.performClick();
        assertTrue(reader.isFinishing());
        assertNull(shadowOf(reader).getNextStartedActivity());

        AppSettings.CLOSE_AS_BACK = true; // as Main_Reader sets it for a file handed in by another app
        open(docx(), false);
        reader.binding.w.performClick();
        assertTrue(reader.isFinishing());
        assertTrue(shadowOf(reader).getNextStartedActivity().getComponent().getClassName().endsWith(".DashboardActivity_search_module"));
        assertFalse(AppSettings.CLOSE_AS_BACK);
    }

    @Test
    public void fifthOpeningAsksForARating() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                .edit().putInt("launch_count", 3).commit();
        open(docx(), true);
        assertNull(ShadowDialog.getLatestDialog());
        open(docx(), true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnLater).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void fiveStarsSubmittedOpenTheStorePage() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                .edit().putInt("launch_count", 4).commit();
        open(docx(), true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(5);
        dialog.findViewById(R.id.btnSubmitRating).performClick();
        assertFalse(dialog.isShowing());
        Intent store = shadowOf(reader).getNextStartedActivity();
        assertEquals("market://details?id=" + reader.getPackageName(), store.getDataString());
    }
}
