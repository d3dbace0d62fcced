/*
 * Click handler for a ViewFiles_Reader: mode 0 acts as Back, and any other mode shares the open
 * file through the system share sheet. Sharing happens only when the file was not opened from
 * outside the app and still exists on disk. The file is exposed through the app's FileProvider,
 * with a MIME type guessed from its extension.
 */
package app.pdfreader;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.taltadex.officesuite.documents.viewer.R;
import com.taltadex.officesuite.documents.viewer.reader_activity.ViewFiles_Reader;

import config.AppSettings;
import app.logging.DebugLog;

import java.io.File;

public final class ViewClickListener implements View.OnClickListener {
    public final int mode;
    public final ViewFiles_Reader viewer;

    public ViewClickListener(ViewFiles_Reader ref, int i) {
        this.mode = i;
        this.viewer = ref;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        ViewFiles_Reader viewFiles_Reader = this.viewer;
        switch (i) {
            case 0:
                viewFiles_Reader.onBackPressed();
                return;
            default:
                if (!AppSettings.openedExternally) {
                    File file = new File(viewFiles_Reader.filePath);
                    if (!file.exists()) {
                        DebugLog.log(viewFiles_Reader.filePath);
                        // A missing file is logged by its path, and the click ends there.
                        return;
                    }
                    // The authority is the package name plus ".provider". It has to match a
                    // FileProvider declared for the app, or getUriForFile throws.
                    Uri uri = FileProvider.getUriForFile(viewFiles_Reader.getApplicationContext(), viewFiles_Reader.getApplicationContext().getPackageName() + ".provider", file);
                    Intent intent = new Intent("android.intent.action.SEND");
                    String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(file.getAbsolutePath());
                    String mimeType = fileExtensionFromUrl != null ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtensionFromUrl) : null;
                    intent.setType(mimeType != null ? mimeType : "*/*");
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    // Lets the receiving app read the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.putExtra("android.intent.extra.TEXT", "Here's a file to check out!");
                    viewFiles_Reader.startActivity(Intent.createChooser(intent, viewFiles_Reader.getResources().getString(R.string.shareUsing)));
                    return;
                }
                return;
        }
    }
}
