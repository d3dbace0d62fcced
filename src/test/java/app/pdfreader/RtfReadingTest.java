/*
 * Writes each RTF string to a temp file in ISO-8859-1, so each char below 256 becomes one byte. It
 * then parses the file, formats the tree to HTML with the flag false, and compares the HTML.
 */
package app.pdfreader;

import static org.junit.Assert.assertEquals;

import com.ixbeto.alldocumentreader.util.RtfHtmlDataType;
import com.ixbeto.alldocumentreader.util.RtfParseException;
import com.ixbeto.alldocumentreader.util.RtfReader;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** RTF reading rules beyond paragraphs and bold (ViewRtfReaderTest): RtfReader.parse(file), then RtfHtmlDataType.format(root, ...). */
public class RtfReadingTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private String html(String rtf) throws Exception {
        File file = tmp.newFile();
        Files.write(file.toPath(), rtf.getBytes(StandardCharsets.ISO_8859_1));
        RtfReader reader = new RtfReader();
        reader.parse(file);
        return new RtfHtmlDataType().format(reader.root, false);
    }

    @Test
    public void tablesAndIgnorableDestinationsAreDropped() throws Exception {
        // The font, color and style tables and the ignorable generator group add nothing; only
        // Body, ended by the par, becomes a paragraph.
        assertEquals("<p>Body</p>", html("{\\rtf1{\\fonttbl{\\f0 Arial;}}{\\colortbl;\\red0\\green0\\blue0;}"
                + "{\\stylesheet{\\s0 Normal;}}{\\*\\generator Writer;}\\f0 Body\\par}"));
    }

    @Test
    public void hexAndUnicodeEscapesAreDecoded() throws Exception {
        // The hex escape e9 is read through code page 1252 as é, and u8364 gives €. The ? after it
        // is skipped as the Unicode escape's one fallback character.
        assertEquals("<p>caf\u00e9 \u20ac5</p>", html("{\\rtf1\\ansi\\ansicpg1252 caf\\'e9 \\u8364?5}"));
    }

    @Test(expected = RtfParseException.class)
    public void unbalancedBracesFail() throws Exception {
        // Two groups are opened and none is closed, so parsing throws instead of returning partial
        // text.
        html("{\\rtf1 {\\b open");
    }
}
