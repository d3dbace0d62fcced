// Stand-in for zip4j 1.3's EndCentralDirRecord (zipmodel.EndOfCentralDirectory): its signature, disk numbers and central directory offset.
package zipmodel;

public class EndOfCentralDirectory {
    public long signature;
    public int diskNumber;
    public int centralDirStartDisk;
    public long centralDirOffset;
}
