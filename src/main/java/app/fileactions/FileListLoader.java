/*
 * Lists one directory in the background and then shows that listing on the extracted-files screen.
 * subscribe sorts the entries with folders first and turns each into a FileEntry with a mode code.
 * It stores the list in activity.fileEntries, emits it, and completes the emitter. onFilesLoaded
 * runs afterwards and reads activity.fileEntries rather than its argument, so subscribe must have
 * run first. It then rebinds the file adapter, records the current path, and rebuilds the path
 * bar.
 */
package app.fileactions;

import com.taltadex.officesuite.documents.viewer.extractor_module.activities_extractor.Module_ExtractedFiles_Activity;
import app.util.ArchiveExtensions;

import comparators.FoldersFirstComparator;
import disposal.DisposalState;
import functions.ResultConsumer;
import sources.StreamSource;
import streams.SourceEmitter;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public final class FileListLoader implements ResultConsumer, StreamSource {
    public final Module_ExtractedFiles_Activity activity;
    public final String path;

    public FileListLoader(Module_ExtractedFiles_Activity activity, String str) {
        this.activity = activity;
        this.path = str;
    }

    @Override // ResultConsumer
    public final void onFilesLoaded(Object obj) {
        List<FileEntry> list = (List) obj;
        Module_ExtractedFiles_Activity activity = this.activity;
        // Cached row views are dropped so that no holder from the previous folder gets reused.
        activity.filesRecyclerView.getRecycledViewPool().clear();
        FileEntryAdapter fileEntryAdapter = activity.filesAdapter;
        fileEntryAdapter.items = activity.fileEntries;
        fileEntryAdapter.notifyDataSetChanged();
        activity.filesAdapter.notifyDataSetChanged();
        String str = this.path;
        activity.currentPath = str;
        FileListAdapter fileListAdapter = activity.pathAdapter;
        fileListAdapter.cursor = str;
        // For example, /sdcard/out splits into "", "sdcard" and "out", so the first segment is
        // empty.
        fileListAdapter.pathSegments = str.split(File.separator);
        fileListAdapter.notifyDataSetChanged();
        activity.pathAdapter.notifyDataSetChanged();
        activity.filesRecyclerView.smoothScrollToPosition(0);
        // Scrolls the path bar to its last segment, the current folder.
        activity.pathRecyclerView.scrollToPosition(activity.pathAdapter.getItemCount() - 1);
    }

    @Override // StreamSource
    public final void subscribe(SourceEmitter emitter) {
        boolean matched;
        ArrayList arrayList = new ArrayList();
        File file = new File(this.path);
        File[] files;
        // A missing, unreadable or non-directory path, or a null listing, still emits an empty
        // list.
        if ((file.exists() && file.isDirectory() && file.canRead()) && (files = file.listFiles()) != null) {
            Arrays.sort(files, new FoldersFirstComparator());
            for (File file2 : files) {
                String path = file2.getPath();
                FileEntry fileEntry2 = new FileEntry();
                File file3 = new File(path);
                fileEntry2.name = file3.getName();
                fileEntry2.path = file3.getAbsolutePath();
                DateFormat.getDateInstance(2).format(new Date(file3.lastModified()));
                // Mode 4 is an ordinary file, 1 an empty folder, 2 a folder with children, and 3 a
                // file with a known archive extension.
                fileEntry2.mode = 4;
                if (file3.isDirectory()) {
                    fileEntry2.isDirectory = true;
                    fileEntry2.mode = 1;
                    String[] list = file3.list();
                    if (list != null && list.length > 0) {
                        fileEntry2.childCount = list.length;
                        fileEntry2.mode = 2;
                    }
                } else {
                    fileEntry2.size = file3.length();
                    String name = file3.getName();
                    // The extension is the text after the last dot, so a.tar.gz gives gz; a name
                    // without a dot gives the whole name, because -1 + 1 = 0.
                    String substring = name.substring(name.lastIndexOf(".") + 1);
                    String lowerCase = substring.toLowerCase();
                    String[] strArr = ArchiveExtensions.EXTENSIONS;
                    int i = 0;
                    // only the first 13 known extensions are checked
                    while (true) {
                        if (i < 13) {
                            if (lowerCase.equals(strArr[i])) {
                                matched = true;
                                break;
                            }
                            i++;
                        } else {
                            matched = false;
                            break;
                        }
                    }
                    if (matched) {
                        fileEntry2.mode = 3;
                    }
                }
                arrayList.add(fileEntry2);
            }
        }
        this.activity.fileEntries = arrayList;
        emitter.emit(arrayList);
        // The emitter completes only if it has not been disposed, and the finally block disposes
        // it even when complete throws.
        if (emitter.get() != DisposalState.DISPOSED) {
            try {
                emitter.observer.complete();
            } finally {
                DisposalState.dispose(emitter);
            }
        }
    }
}
