package comparators;

import java.io.File;
import java.util.Comparator;

/** Orders a folder's listing: folders first, then by name, ignoring case. */
public final class FoldersFirstComparator implements Comparator<File> {
    @Override
    public int compare(File a, File b) {
        if (a.isDirectory() != b.isDirectory()) {
            return a.isDirectory() ? -1 : 1;
        }
        return a.getName().compareToIgnoreCase(b.getName());
    }
}
