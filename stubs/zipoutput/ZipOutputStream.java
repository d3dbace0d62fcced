// Stand-in for zip4j 1.3's ZipOutputStream (zipoutput.ZipOutputStream): writes entries from the output's position with java.util.zip; no encryption.
package zipoutput;

import java.io.File;
import java.io.IOException;
import java.util.zip.ZipEntry;

import net.lingala.zip4j.exception.ZipException;
import zipmodel.ZipModel;
import zipmodel.ZipParameters;
import ziputil.ZipUtils;

/**
 * Writes entries through java.util.zip and ignores the model argument; unlike zip4j, which
 * encrypts entries, this stub throws ZipException whenever encryptFiles is set.
 */
public class ZipOutputStream extends OutputStreamBase {
    private final java.util.zip.ZipOutputStream out;

    public ZipOutputStream(RandomAccessOutput output, ZipModel model) {
        out = new java.util.zip.ZipOutputStream(output);
    }

    public void putNextEntry(File file, ZipParameters parameters) throws IOException, ZipException {
        if (parameters.encryptFiles) throw new ZipException("encryption is not supported here");
        String name = ZipUtils.getRelativeFileName(file.getAbsolutePath(), parameters.defaultFolderPath);
        out.setLevel(parameters.compressionMethod == 0 ? 0 : parameters.compressionLevel);
        out.putNextEntry(new ZipEntry(file.isDirectory() ? name + "/" : name));
    }

    public void closeEntry() throws IOException {
        out.closeEntry();
    }

    @Override
    public void write(int b) throws IOException {
        out.write(b);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        out.write(b, off, len);
    }

    public void finish() throws IOException {
        out.finish();
    }

    @Override
    public void close() throws IOException {
        out.close();
    }
}
