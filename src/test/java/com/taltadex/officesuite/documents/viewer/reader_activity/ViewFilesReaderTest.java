/*
 * Tests ViewFiles_Reader on office and text files. The reader gets the extras it is normally sent,
 * and the test reads back the HTML it loads into its WebView. open() builds the intent and starts
 * the activity. It then polls up to 500 times, 10 ms apart, until appFrame gets a child, checks
 * the header title, and returns the last data given to loadDataWithBaseURL. Files are written to
 * external storage, and zip() packs text entries the way the OOXML formats store their parts.
 * Before each test FileProviderRoots.forget() runs. After each test the global
 * AppSettings.CLOSE_AS_BACK is cleared so it cannot carry into later tests.
 */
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

import com.taltadex.officesuite.documents.viewer.FileProviderRoots;
import org.junit.After;
import org.junit.Before;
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
    /**
     * Holds the reader from the last open(). Tests use it afterwards for actions, the header
     * buttons and started intents.
     */
    private ViewFiles_Reader reader;

    @Before
    public void device() throws Exception {
        FileProviderRoots.forget();
    }

    @After
    public void reset() {
        AppSettings.CLOSE_AS_BACK = false;
    }

    /** Opens the file as Main_Reader does (fromAppActivity: from the app's own list) and waits for the engine. */
    private String open(File file, boolean fromAppActivity) throws Exception {
        // Every test sends fileType 1 and fromConverterApp true. Only fromAppActivity changes.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewFiles_Reader.class)
                .putExtra("name", file.getName()).putExtra("fromConverterApp", true)
                .putExtra("fileType", 1).putExtra("fromAppActivity", fromAppActivity).putExtra("path", file.getPath());
        reader = Robolectric.buildActivity(ViewFiles_Reader.class, intent).setup().get();
        // Bounded at about 5 s. If no child appears, getChildAt(0) in the return line yields null
        // and the cast to WebView fails.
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

    /** A zip file of (entry name, text) pairs, as the OOXML formats are. */
    private static File zip(String name, String... entries) throws Exception {
        File file = file(name);
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            // The entries come in pairs, name then text. An odd count throws
            // ArrayIndexOutOfBoundsException on entries[i + 1].
            for (int i = 0; i < entries.length; i += 2) {
                out.putNextEntry(new ZipEntry(entries[i]));
                out.write(entries[i + 1].getBytes(StandardCharsets.UTF_8));
            }
        }
        return file;
    }

    private File docx() throws Exception {
        return zip("letter.docx", "word/document.xml",
                "<w:document xmlns:w=\"http://schemas.openxmlformats.org/wordprocessingml/2006/main\"><w:body>"
                        + "<w:p><w:r><w:t>Dear reader</w:t></w:r></w:p><w:p><w:r><w:t>Kind regards</w:t></w:r></w:p>"
                        + "</w:body></w:document>");
    }

    @Test
    public void docxOpensWithItsNameAsTitle() throws Exception {
        String page = open(docx(), true);
        // Both paragraphs must reach the HTML, not just the first.
        assertTrue(page, page.contains("Dear reader") && page.contains("Kind regards"));
    }

    @Test
    public void xlsxAndPptxOpenWithTheirNamesAsTitleAndOldBinaryFormatsSaySo() throws Exception {
        String ns = " xmlns=\"http://schemas.openxmlformats.org/spreadsheetml/2006/main\""
                + " xmlns:r=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships\"";
        // The workbook names sheet "Prices", and its rId1 relationship leads to sheet1.xml. Cell
        // A1 has t="s", so its value 0 picks shared string 0, "Apple". B1 is the plain number 42.
        String page = open(zip("prices.xlsx",
                "xl/workbook.xml", "<workbook" + ns + "><sheets><sheet name=\"Prices\" sheetId=\"1\" r:id=\"rId1\"/></sheets></workbook>",
                "xl/_rels/workbook.xml.rels", "<Relationships xmlns=\"http://schemas.openxmlformats.org/package/2006/relationships\">"
                        + "<Relationship Id=\"rId1\" Target=\"worksheets/sheet1.xml\"/></Relationships>",
                "xl/sharedStrings.xml", "<sst" + ns + "><si><t>Apple</t></si></sst>",
                "xl/worksheets/sheet1.xml", "<worksheet" + ns + "><sheetData><row r=\"1\">"
                        + "<c r=\"A1\" t=\"s\"><v>0</v></c><c r=\"B1\"><v>42</v></c></row></sheetData></worksheet>"), true);
        // Each sheet is expected as an h3 heading with its name, followed by one table row per
        // sheet row.
        assertTrue(page, page.contains("<h3>Prices</h3>") && page.contains("<tr><td>Apple</td><td>42</td></tr>"));

        page = open(zip("talk.pptx", "ppt/slides/slide1.xml",
                "<p:sld xmlns:p=\"http://schemas.openxmlformats.org/presentationml/2006/main\""
                        + " xmlns:a=\"http://schemas.openxmlformats.org/drawingml/2006/main\"><p:cSld><p:spTree><p:sp><p:txBody>"
                        + "<a:p><a:r><a:t>Quarterly report</a:t></a:r></a:p></p:txBody></p:sp></p:spTree></p:cSld></p:sld>"), true);
        // Slides are headed "Slide n" by position, and each text paragraph becomes a p element.
        assertTrue(page, page.contains("<h3>Slide 1</h3>") && page.contains(">Quarterly report</p>"));

        File doc = file("old.doc");
        // A .doc file holding only a few raw bytes. The reader is expected to show a message
        // instead of content.
        Files.write(doc.toPath(), new byte[]{(byte) 0xD0, (byte) 0xCF, 0x11, (byte) 0xE0});
        assertTrue(open(doc, true).contains("This file format (.doc) can't be shown."));
    }

    @Test
    public void txtOpensWithItsNameAsTitleInUtf8OrTheReadersGbkDefault() throws Exception {
        File file = file("notes.txt");
        Files.write(file.toPath(), "first line\nsecond line".getBytes(StandardCharsets.UTF_8));
        assertTrue(open(file, true).contains("first line\nsecond line"));
        File gbk = file("chinese.txt");
        // The same reader must also decode text that is not UTF-8. Here the Chinese text is
        // written in GBK.
        Files.write(gbk.toPath(), "中文文本".getBytes(java.nio.charset.Charset.forName("GBK")));
        assertTrue(open(gbk, true).contains("中文文本"));
    }

    @Test
    public void findSaysWhenTheTextIsNotThere() throws Exception {
        open(docx(), true);
        // The action code passed here runs a find for the text. A match shows no toast, and a miss
        // shows "Text not found".
        reader.doActionEvent(0x2F000000, "regards");
        assertNull(ShadowToast.getLatestToast());
        reader.doActionEvent(0x2F000000, "farewell");
        assertEquals("Text not found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareActionAndHeaderButtonOfferTheFileAsContentUri() throws Exception {
        open(docx(), true);
        // This code shares through a chooser whose EXTRA_INTENT is an ACTION_SEND_MULTIPLE with a
        // list of content uris.
        reader.doActionEvent(0x20000001, null);
        Intent send = shadowOf(reader).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        ArrayList<Uri> uris = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uris.get(0).getScheme());

        // The header share button sends a single content uri that ends in the file name.
        reader.binding.imgShare.performClick();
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
        // Opened from the app's list, back just finishes and starts nothing.
        reader.binding.imgBack.performClick();
        assertTrue(reader.isFinishing());
        assertNull(shadowOf(reader).getNextStartedActivity());

        AppSettings.CLOSE_AS_BACK = true; // as Main_Reader sets it for a file handed in by another app
        open(docx(), false);
        reader.binding.imgBack.performClick();
        assertTrue(reader.isFinishing());
        assertTrue(shadowOf(reader).getNextStartedActivity().getComponent().getClassName().endsWith(".DashboardActivity_search_module"));
        // Back leading to the dashboard also clears the flag.
        assertFalse(AppSettings.CLOSE_AS_BACK);
    }

    @Test
    public void fifthOpeningAsksForARating() throws Exception {
        // Each open adds one to launch_count. Starting from 3, the first open brings it to 4 with
        // no dialog, and the second brings it to 5, which shows the rating dialog. btnLater closes
        // it.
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
        // Starting at 4, a single open reaches 5 and shows the dialog. Five stars submitted then
        // start a market: uri for this package.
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
