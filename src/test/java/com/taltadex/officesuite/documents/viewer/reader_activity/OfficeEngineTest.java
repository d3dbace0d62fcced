package com.taltadex.officesuite.documents.viewer.reader_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;

import com.ixbeto.alldocumentreader.xs.res.ResKit;
import com.ixbeto.alldocumentreader.xs.system.IMainFrame;
import com.ixbeto.alldocumentreader.xs.system.MainControl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Documents opened through the office engine the way ViewFiles_Reader drives it (frame callbacks, find). */
@RunWith(RobolectricTestRunner.class)
public class OfficeEngineTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private MainControl control;

    /** new MainControl(frame), openFile(path), then the page the view shows once openFileFinish() came. */
    private String open(File file) throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        boolean[] finished = {false};
        IMainFrame frame = (IMainFrame) Proxy.newProxyInstance(IMainFrame.class.getClassLoader(),
                new Class<?>[]{IMainFrame.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getActivity": return activity;
                        case "getTXTDefaultEncode": return "GBK";
                        case "openFileFinish": finished[0] = true; return null;
                        default: return method.getReturnType() == boolean.class ? false : null;
                    }
                });
        control = new MainControl(frame);
        control.openFile(file.getPath());
        for (int i = 0; i < 500 && !finished[0]; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("openFileFinish", finished[0]);
        return shadowOf((WebView) control.getView()).getLastLoadDataWithBaseURL().data;
    }

    private File zip(String name, String... entries) throws Exception {
        File file = tmp.newFile(name);
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            for (int i = 0; i < entries.length; i += 2) {
                out.putNextEntry(new ZipEntry(entries[i]));
                out.write(entries[i + 1].getBytes(StandardCharsets.UTF_8));
            }
        }
        return file;
    }

    @Test
    public void docxShowsEachParagraphAndFindsItsText() throws Exception {
        String page = open(zip("a.docx", "word/document.xml",
                "<w:document xmlns:w=\"http://schemas.openxmlformats.org/wordprocessingml/2006/main\"><w:body>"
                        + "<w:p><w:r><w:t>First </w:t></w:r><w:r><w:t>paragraph</w:t></w:r></w:p>"
                        + "<w:p><w:r><w:t>Second &amp; last</w:t></w:r></w:p></w:body></w:document>"));
        assertTrue(page, page.contains(">First paragraph</p>") && page.contains(">Second &amp; last</p>"));
        assertTrue(control.getFind().find("second"));
        assertFalse(control.getFind().find("third"));
        assertEquals("Text not found", ResKit.instance().getLocalString("DIALOG_FIND_NOT_FOUND"));
    }

    @Test
    public void xlsxShowsCellsBySheet() throws Exception {
        String ns = " xmlns=\"http://schemas.openxmlformats.org/spreadsheetml/2006/main\""
                + " xmlns:r=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships\"";
        String page = open(zip("b.xlsx",
                "xl/workbook.xml", "<workbook" + ns + "><sheets><sheet name=\"Prices\" sheetId=\"1\" r:id=\"rId1\"/></sheets></workbook>",
                "xl/_rels/workbook.xml.rels", "<Relationships xmlns=\"http://schemas.openxmlformats.org/package/2006/relationships\">"
                        + "<Relationship Id=\"rId1\" Target=\"worksheets/sheet1.xml\"/></Relationships>",
                "xl/sharedStrings.xml", "<sst" + ns + "><si><t>Apple</t></si></sst>",
                "xl/worksheets/sheet1.xml", "<worksheet" + ns + "><sheetData><row r=\"1\">"
                        + "<c r=\"A1\" t=\"s\"><v>0</v></c><c r=\"C1\"><v>42</v></c></row></sheetData></worksheet>"));
        assertTrue(page, page.contains("<h3>Prices</h3>")
                && page.contains("<tr><td>Apple</td><td></td><td>42</td></tr>"));
        assertTrue(control.getFind().find("apple"));
    }

    @Test
    public void pptxShowsTextBySlide() throws Exception {
        String page = open(zip("c.pptx", "ppt/slides/slide1.xml",
                "<p:sld xmlns:p=\"http://schemas.openxmlformats.org/presentationml/2006/main\""
                        + " xmlns:a=\"http://schemas.openxmlformats.org/drawingml/2006/main\"><p:cSld><p:spTree><p:sp><p:txBody>"
                        + "<a:p><a:r><a:t>Quarterly</a:t></a:r><a:r><a:t> report</a:t></a:r></a:p></p:txBody></p:sp>"
                        + "</p:spTree></p:cSld></p:sld>"));
        assertTrue(page, page.contains("<h3>Slide 1</h3>") && page.contains(">Quarterly report</p>"));
    }

    @Test
    public void txtIsShownAsUtf8() throws Exception {
        File file = tmp.newFile("d.txt");
        Files.write(file.toPath(), "\uFEFFcafé <ok>\nline 2".getBytes(StandardCharsets.UTF_8));
        assertTrue(open(file).contains("café &lt;ok&gt;\nline 2</pre>"));
    }

    @Test
    public void txtThatIsNotUtf8IsReadInTheFramesDefaultEncoding() throws Exception {
        File file = tmp.newFile("e.txt");
        Files.write(file.toPath(), "中文文本".getBytes(Charset.forName("GBK")));
        assertTrue(open(file).contains("中文文本"));
    }

    @Test
    public void olderBinaryFormatsSayTheyCantBeShown() throws Exception {
        File file = tmp.newFile("f.doc");
        Files.write(file.toPath(), new byte[]{(byte) 0xD0, (byte) 0xCF, 0x11, (byte) 0xE0});
        assertTrue(open(file).contains("This file format (.doc) can't be shown."));
        assertFalse(control.getFind().find("doc"));
    }
}
