/*
 * Wraps an All_File_Doc_Reader reference as a ReaderListener and declares no methods of its own.
 */
package app.pdfreader;

import com.taltadex.officesuite.documents.viewer.reader_activity.All_File_Doc_Reader;

import events.ReaderListener;

public final class ReaderCallback implements ReaderListener {
    public final All_File_Doc_Reader reader;

    public ReaderCallback(All_File_Doc_Reader ref) {
        this.reader = ref;
    }
}
