// Stand-in for zip4j 1.3's model classes (zipmodel.ZipModel, ZipParameters, FileHeader, EndOfCentralDirectory) with the public fields ZipEngine reads; zip4j 1.3.3 keeps them behind getters.
package zipmodel;

import holders.FileListHolder;

public class ZipModel {
    public FileListHolder centralDirectory;
    public EndOfCentralDirectory endOfCentralDirectory;
    public String zipFilePath;
    public long splitLength = -1;
}
