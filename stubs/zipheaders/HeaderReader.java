// Stand-in for zip4j 1.3's ArchiveMaintainer.removeZipFile (zipheaders.HeaderReader.readEntryInfo): here it removes nothing and gives the current central directory offset.
package zipheaders;

import java.util.HashMap;

import zipmodel.FileHeader;
import zipmodel.ZipModel;

public final class HeaderReader {
    private HeaderReader() {}

    public static HashMap readEntryInfo(ZipModel model, FileHeader header, ziptasks.ProgressMonitor monitor) {
        HashMap<String, String> info = new HashMap<>();
        if (model.endOfCentralDirectory != null) {
            info.put("offsetCentralDir", Long.toString(model.endOfCentralDirectory.centralDirOffset));
        }
        return info;
    }
}
