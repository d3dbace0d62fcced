// Stand-in for zip4j 1.3's Zip4jUtil (ziputil.ZipUtils; zip4j 1.3.3 has it as net.lingala.zip4j.util.Zip4jUtil): file checks, entry names and header lookup.
package ziputil;

import java.io.File;

import zipmodel.FileHeader;
import zipmodel.ZipModel;

public final class ZipUtils {
    private ZipUtils() {}

    public static long getFileLength(File file) {
        return file.length();
    }

    public static boolean checkFileExists(String path) {
        return path != null && new File(path).exists();
    }

    public static boolean isValidPath(String path) {
        return path != null && path.trim().length() > 0;
    }

    /** The entry name: the path below the folder, or the file's name when no folder is given. */
    public static String getRelativeFileName(String path, String folder) {
        if (folder != null && path.startsWith(folder)) {
            return path.substring(folder.length()).replaceFirst("^/+", "");
        }
        return new File(path).getName();
    }

    public static FileHeader getFileHeader(ZipModel model, String name) {
        if (model.centralDirectory == null) return null;
        for (Object o : model.centralDirectory.entries) {
            if (o instanceof FileHeader && name.equals(((FileHeader) o).fileName)) return (FileHeader) o;
        }
        return null;
    }
}
