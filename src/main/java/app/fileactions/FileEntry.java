package app.fileactions;

/**
 * Plain record with no checks. A new entry starts unchecked, with null name and path and zero
 * numbers.
 */
public final class FileEntry {
    public boolean checked;
    public String name;
    public String path;
    public long timestamp;
    public int flags;
    public int mode;
}
