package app.util;

/** The archive extensions the extracted-files list marks as archives (its first 13 are checked). */
public final class ArchiveExtensions {
    public static final String[] EXTENSIONS = {"zip", "rar", "7z", "gz", "gzip", "tar", "tgz", "bz2", "xz", "lzma", "cab", "iso", "jar"};

    private ArchiveExtensions() {
    }
}
