// Stand-in for zip4j 1.3's FileHeader (zipmodel.FileHeader): an entry's name and compressed size.
package zipmodel;

public class FileHeader {
    public String fileName;
    public long compressedSize;
}
