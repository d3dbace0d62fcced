/*
 * Feeds an existing PDF to the Android print framework without re-rendering it. onLayout only
 * names the document, and onWrite streams the file's bytes into the descriptor the framework
 * supplies.
 */
package com.ixbeto.alldocumentreader.adapters_All;

import android.content.Context;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Hands a PDF file to the print service as it is: the file's bytes are copied to the print
 * destination.
 */
public class Adapter_Print_PdfDocument extends PrintDocumentAdapter {

    private final String path;

    public Adapter_Print_PdfDocument(Context context, String path) {
        this.path = path;
    }

    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes,
                         CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle extras) {
        if (cancellationSignal.isCanceled()) {
            callback.onLayoutCancelled();
            return;
        }
        // The job is named after the file's last path segment. No page count is set, so the
        // framework treats the count as unknown.
        PrintDocumentInfo info = new PrintDocumentInfo.Builder(new File(path).getName())
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .build();
        // Passing true reports the layout as changed, so the framework asks for a fresh onWrite
        // after the layout pass.
        callback.onLayoutFinished(info, true);
    }

    @Override
    public void onWrite(PageRange[] pages, ParcelFileDescriptor destination,
                        CancellationSignal cancellationSignal, WriteResultCallback callback) {
        try (InputStream in = new FileInputStream(path);
             OutputStream out = new FileOutputStream(destination.getFileDescriptor())) {
            byte[] buffer = new byte[16 * 1024];
            int count;
            // read returns -1 at end of file, which ends the loop. For example, a 40 KiB file is
            // copied in chunks of 16, 16 and 8 KiB.
            while ((count = in.read(buffer)) > 0) {
                // Cancellation is checked before each chunk is written, so a cancelled job can
                // stop after part of the file has already been sent.
                if (cancellationSignal.isCanceled()) {
                    callback.onWriteCancelled();
                    return;
                }
                out.write(buffer, 0, count);
            }
            callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
        } catch (IOException e) {
            callback.onWriteFailed(e.toString());
        }
    }
}
