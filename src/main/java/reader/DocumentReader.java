package reader;

import com.tom_roush.pdfbox.pdmodel.PDDocument;

import java.io.File;
import java.io.IOException;

/**
 * Opens a PDF to tell whether it is encrypted. A file that needs a password to be opened, or is no
 * PDF at all, throws IOException (InvalidPasswordException for the first) from the constructor;
 * one that opens but carries encryption (an owner password only) says so through encrypted.
 */
public class DocumentReader {

    public final boolean encrypted;

    private final PDDocument document;

    public DocumentReader(String path) throws IOException {
        document = PDDocument.load(new File(path));
        encrypted = document.isEncrypted();
    }

    public boolean isEncrypted() {
        return encrypted;
    }

    public void close() {
        try {
            document.close();
        } catch (IOException ignored) {
        }
    }
}
