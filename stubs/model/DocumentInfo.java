// Stands in for the file-manager library's DocumentInfo: a document of the external-storage documents provider, whose document id is the file's path.
package model;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.io.File;
import java.io.FileNotFoundException;

public class DocumentInfo {
    public String authority;
    public String documentId;
    public String displayName;
    public Uri derivedUri;

    public static DocumentInfo fromUri(ContentResolver resolver, Uri uri) throws FileNotFoundException {
        DocumentInfo doc = new DocumentInfo();
        doc.updateFromUri(resolver, uri);
        return doc;
    }

    public void updateFromUri(ContentResolver resolver, Uri uri) throws FileNotFoundException {
        File file = new File(DocumentsContract.getDocumentId(uri));
        if (!file.exists()) {
            throw new FileNotFoundException("Missing document " + uri);
        }
        authority = uri.getAuthority();
        documentId = file.getAbsolutePath();
        displayName = file.getName();
        derivedUri = uri;
    }

    /** The file this document is. */
    public File file() {
        return new File(documentId);
    }
}
