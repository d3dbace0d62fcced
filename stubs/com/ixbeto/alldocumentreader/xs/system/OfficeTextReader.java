// Stand-in for the office engine's document reader (com.ixbeto.alldocumentreader.xs, not served): TXT, DOCX, XLSX and PPTX text.
package com.ixbeto.alldocumentreader.xs.system;

import android.util.Xml;

import com.ixbeto.alldocumentreader.xs.constant.MainConstant;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class OfficeTextReader {
    private static final Pattern SLIDE = Pattern.compile("ppt/slides/slide(\\d+)\\.xml");

    private final String path;
    private final String defaultEncoding;
    private final MainControl.ErrorKit errorKit;
    private final StringBuilder html = new StringBuilder();
    private final StringBuilder text = new StringBuilder();
    private volatile boolean aborted;

    OfficeTextReader(String path, String defaultEncoding, MainControl.ErrorKit errorKit) {
        this.path = path;
        this.defaultEncoding = defaultEncoding;
        this.errorKit = errorKit;
    }

    public void abortReader() {
        aborted = true;
    }

    boolean isAborted() {
        return aborted;
    }

    String getText() {
        return text.toString();
    }

    String getHtml() {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width\"></head><body>" + html + "</body></html>";
    }

    void read() {
        String ext = MainConstant.getExtension(path);
        try {
            switch (ext) {
                case "txt":
                    readText();
                    break;
                case "docx": case "docm": case "dotx": case "dotm":
                    try (ZipFile zip = new ZipFile(path)) {
                        readDocx(zip);
                    }
                    break;
                case "xlsx": case "xlsm": case "xltx": case "xltm":
                    try (ZipFile zip = new ZipFile(path)) {
                        readXlsx(zip);
                    }
                    break;
                case "pptx": case "pptm": case "potx": case "potm":
                    try (ZipFile zip = new ZipFile(path)) {
                        readPptx(zip);
                    }
                    break;
                default:
                    html.append("<p>This file format (.").append(escape(ext)).append(") can't be shown.</p>");
            }
        } catch (Exception e) {
            errorKit.writerLog(e);
            html.setLength(0);
            text.setLength(0);
            html.append("<p>This file can't be opened.</p>");
        }
    }

    /** UTF-8 (a BOM is dropped) when the bytes are valid UTF-8, else the frame's default encoding. */
    private void readText() throws Exception {
        byte[] bytes = Files.readAllBytes(new File(path).toPath());
        String s;
        try {
            s = StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(bytes)).toString();
        } catch (CharacterCodingException e) {
            s = new String(bytes, Charset.forName(defaultEncoding));
        }
        if (s.startsWith("\uFEFF")) {
            s = s.substring(1);
        }
        text.append(s);
        html.append("<pre style=\"white-space:pre-wrap\">").append(escape(s)).append("</pre>");
    }

    /**
     * word/document.xml: the w:t runs of each w:p paragraph. A paragraph inside another (a text box)
     * comes out on its own; the copy Word keeps in mc:Fallback for older readers is skipped.
     */
    private void readDocx(ZipFile zip) throws Exception {
        XmlPullParser p = parser(zip, "word/document.xml");
        ArrayDeque<StringBuilder> paras = new ArrayDeque<>();
        int fallback = 0;
        for (int e = p.getEventType(); e != XmlPullParser.END_DOCUMENT; e = p.next()) {
            if (e == XmlPullParser.START_TAG) {
                if (p.getName().equals("Fallback")) {
                    fallback++;
                } else if (fallback > 0) {
                    continue;
                } else if (p.getName().equals("p")) {
                    paras.push(new StringBuilder());
                } else if (!paras.isEmpty() && p.getName().equals("t")) {
                    paras.peek().append(p.nextText());
                } else if (!paras.isEmpty() && p.getName().equals("tab")) {
                    paras.peek().append('\t');
                }
            } else if (e == XmlPullParser.END_TAG) {
                if (p.getName().equals("Fallback")) {
                    fallback--;
                } else if (fallback == 0 && p.getName().equals("p") && !paras.isEmpty()) {
                    paragraph(paras.pop().toString());
                }
            }
        }
    }

    /** Each sheet named in workbook.xml, its cells from the worksheet part (shared strings resolved). */
    private void readXlsx(ZipFile zip) throws Exception {
        List<String> shared = new ArrayList<>();
        if (zip.getEntry("xl/sharedStrings.xml") != null) {
            XmlPullParser p = parser(zip, "xl/sharedStrings.xml");
            StringBuilder si = null;
            int phonetic = 0;
            for (int e = p.getEventType(); e != XmlPullParser.END_DOCUMENT; e = p.next()) {
                if (e == XmlPullParser.START_TAG) {
                    if (p.getName().equals("si")) {
                        si = new StringBuilder();
                    } else if (p.getName().equals("rPh")) {
                        phonetic++;
                    } else if (p.getName().equals("t") && si != null && phonetic == 0) {
                        si.append(p.nextText());
                    }
                } else if (e == XmlPullParser.END_TAG) {
                    if (p.getName().equals("si")) {
                        shared.add(si.toString());
                    } else if (p.getName().equals("rPh")) {
                        phonetic--;
                    }
                }
            }
        }
        Map<String, String> targets = new HashMap<>();
        XmlPullParser rels = parser(zip, "xl/_rels/workbook.xml.rels");
        for (int e = rels.getEventType(); e != XmlPullParser.END_DOCUMENT; e = rels.next()) {
            if (e == XmlPullParser.START_TAG && rels.getName().equals("Relationship")) {
                String target = attr(rels, "Target");
                targets.put(attr(rels, "Id"), target.startsWith("/") ? target.substring(1) : "xl/" + target);
            }
        }
        XmlPullParser book = parser(zip, "xl/workbook.xml");
        for (int e = book.getEventType(); e != XmlPullParser.END_DOCUMENT; e = book.next()) {
            if (e == XmlPullParser.START_TAG && book.getName().equals("sheet")) {
                String name = attr(book, "name");
                heading(name);
                readSheet(parser(zip, targets.get(attr(book, "id"))), shared);
            }
        }
    }

    private void readSheet(XmlPullParser p, List<String> shared) throws Exception {
        html.append("<table border=\"1\" cellspacing=\"0\" cellpadding=\"4\">");
        List<String> row = null;
        String type = null;
        String value = "";
        int column = 0;
        for (int e = p.getEventType(); e != XmlPullParser.END_DOCUMENT; e = p.next()) {
            if (e == XmlPullParser.START_TAG) {
                switch (p.getName()) {
                    case "row":
                        row = new ArrayList<>();
                        break;
                    case "c":
                        type = attr(p, "t");
                        value = "";
                        column = columnIndex(attr(p, "r"), row.size());
                        break;
                    case "v":
                        value = p.nextText();
                        break;
                    case "t":
                        value += p.nextText();
                        break;
                }
            } else if (e == XmlPullParser.END_TAG) {
                if (p.getName().equals("c")) {
                    while (row.size() < column) {
                        row.add("");
                    }
                    row.add("s".equals(type) ? shared.get(Integer.parseInt(value.trim())) : value);
                } else if (p.getName().equals("row")) {
                    html.append("<tr>");
                    for (String cell : row) {
                        html.append("<td>").append(escape(cell)).append("</td>");
                    }
                    html.append("</tr>");
                    text.append(String.join("\t", row)).append('\n');
                }
            }
        }
        html.append("</table>");
    }

    /** ppt/slides/slideN.xml in slide-number order: the a:t runs of each a:p paragraph. */
    private void readPptx(ZipFile zip) throws Exception {
        TreeMap<Integer, String> slides = new TreeMap<>();
        for (Enumeration<? extends ZipEntry> en = zip.entries(); en.hasMoreElements(); ) {
            Matcher m = SLIDE.matcher(en.nextElement().getName());
            if (m.matches()) {
                slides.put(Integer.parseInt(m.group(1)), m.group());
            }
        }
        for (Map.Entry<Integer, String> slide : slides.entrySet()) {
            heading("Slide " + slide.getKey());
            XmlPullParser p = parser(zip, slide.getValue());
            StringBuilder para = null;
            for (int e = p.getEventType(); e != XmlPullParser.END_DOCUMENT; e = p.next()) {
                if (e == XmlPullParser.START_TAG) {
                    if (p.getName().equals("p")) {
                        para = new StringBuilder();
                    } else if (para != null && p.getName().equals("t")) {
                        para.append(p.nextText());
                    }
                } else if (e == XmlPullParser.END_TAG && p.getName().equals("p") && para != null) {
                    if (para.length() > 0) {
                        paragraph(para.toString());
                    }
                    para = null;
                }
            }
        }
    }

    private static XmlPullParser parser(ZipFile zip, String name) throws Exception {
        XmlPullParser p = Xml.newPullParser();
        p.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        p.setInput(zip.getInputStream(zip.getEntry(name)), null);
        return p;
    }

    /** The attribute with this local name, whatever its namespace. */
    private static String attr(XmlPullParser p, String localName) {
        for (int i = 0; i < p.getAttributeCount(); i++) {
            if (p.getAttributeName(i).equals(localName)) {
                return p.getAttributeValue(i);
            }
        }
        return null;
    }

    /** 0-based column of a cell reference such as "B3"; without one, the next column. */
    private static int columnIndex(String ref, int next) {
        if (ref == null) {
            return next;
        }
        int col = 0;
        for (int i = 0; i < ref.length() && Character.isLetter(ref.charAt(i)); i++) {
            col = col * 26 + (Character.toUpperCase(ref.charAt(i)) - 'A' + 1);
        }
        return col - 1;
    }

    private void heading(String s) {
        html.append("<h3>").append(escape(s)).append("</h3>");
        text.append(s).append('\n');
    }

    private void paragraph(String s) {
        html.append("<p style=\"white-space:pre-wrap\">").append(escape(s)).append("</p>");
        text.append(s).append('\n');
    }

    static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
