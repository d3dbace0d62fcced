package com.ixbeto.alldocumentreader.util;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Turns an {@link RtfReader} tree into HTML: \par ends a paragraph (&lt;p&gt;), \b and \b0 (and \plain)
 * switch bold (&lt;b&gt;), \line and \tab break and indent; destinations that hold no body text
 * (font and colour tables, style sheet, info, pictures, \* groups...) are dropped.
 */
public class RtfHtmlDataType {
    private static final Set<String> DROPPED = new HashSet<>(Arrays.asList(
            "*", "fonttbl", "colortbl", "stylesheet", "info", "pict", "object", "listtable",
            "listoverridetable", "revtbl", "rsidtbl", "generator", "filetbl", "header", "headerl",
            "headerr", "headerf", "footer", "footerl", "footerr", "footerf", "footnote", "fldinst",
            "themedata", "colorschememapping", "latentstyles", "datastore", "xmlnstbl"));

    private final StringBuilder html = new StringBuilder();
    private final StringBuilder para = new StringBuilder();
    private boolean boldOpen;

    /** The document's HTML; with page true a whole HTML page, else the paragraphs alone. */
    public String format(RtfReader.Group root, Boolean page) {
        html.setLength(0);
        para.setLength(0);
        boldOpen = false;
        if (root != null) {
            walk(root, false);
        }
        if (para.length() > 0) {
            endParagraph();
        }
        return page ? "<html><head><meta charset=\"utf-8\"></head><body>" + html + "</body></html>" : html.toString();
    }

    /** Bold is passed down by value, so a group's changes end with the group, as in RTF. */
    private void walk(RtfReader.Group group, boolean bold) {
        for (int i = 0; i < group.items.size(); i++) {
            Object item = group.items.get(i);
            if (item instanceof RtfReader.Group) {
                walk((RtfReader.Group) item, bold);
            } else if (item instanceof RtfReader.Word) {
                RtfReader.Word w = (RtfReader.Word) item;
                if (i == 0 && DROPPED.contains(w.name)) {
                    return;
                }
                switch (w.name) {
                    case "par":
                        endParagraph();
                        break;
                    case "b":
                        bold = !w.hasParam || w.param != 0;
                        break;
                    case "plain":
                        bold = false;
                        break;
                    case "line":
                        para.append("<br>");
                        break;
                    case "tab":
                        text("\t", bold);
                        break;
                }
            } else {
                text((String) item, bold);
            }
        }
    }

    private void text(String s, boolean bold) {
        if (bold != boldOpen) {
            para.append(bold ? "<b>" : "</b>");
            boldOpen = bold;
        }
        para.append(s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));
    }

    private void endParagraph() {
        if (boldOpen) {
            para.append("</b>");
            boldOpen = false;
        }
        html.append("<p>").append(para).append("</p>");
        para.setLength(0);
    }
}
