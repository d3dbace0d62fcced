package app.fileactions;

/**
 * Plain record with no checks. A new entry starts as no directory, with null name and path and
 * zero numbers.
 */
public final class FileEntry {
    public boolean isDirectory;
    public String name;
    public String path;
    public long size;
    public int childCount;
    public int mode;
}
