// Stand-in for zip4j 1.3's ZipParameters (zipmodel.ZipParameters): method 0 store / 8 deflate, level 0-9, encryption 0 standard / 99 AES.
package zipmodel;

public class ZipParameters implements Cloneable {
    public int compressionMethod = 8;
    public int compressionLevel = 5;
    public boolean encryptFiles;
    public int encryptionMethod = -1;
    public int aesKeyStrength = -1;
    public char[] password;
    public int sourceFileCrc;
    public String defaultFolderPath;

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
