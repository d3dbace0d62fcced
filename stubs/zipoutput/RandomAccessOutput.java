// Stand-in for zip4j 1.3's SplitOutputStream (zipoutput.RandomAccessOutput; zip4j 1.3.3 has it as net.lingala.zip4j.io.SplitOutputStream): writes the archive file in place; split archives are not made.
package zipoutput;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class RandomAccessOutput extends OutputStreamBase {
    public final RandomAccessFile outputFile;

    public RandomAccessOutput(File file, long splitLength) throws IOException {
        outputFile = new RandomAccessFile(file, "rw");
    }

    @Override
    public void write(int b) throws IOException {
        outputFile.write(b);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        outputFile.write(b, off, len);
    }

    @Override
    public void close() throws IOException {
        outputFile.setLength(outputFile.getFilePointer());
        outputFile.close();
    }
}
