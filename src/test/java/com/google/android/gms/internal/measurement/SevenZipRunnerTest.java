package com.google.android.gms.internal.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The two command shapes that CompressionActionListener and ExtractActionListener build. */
public class SevenZipRunnerTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    private static String q(String s) {
        return s.replace("'", "'\\''");
    }

    private static int run(String command) {
        return new a5_2(null, command, 12).call();
    }

    private static String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void compressesFolderTo7zAndExtractsIt() throws Exception {
        File src = tmp.newFolder("it's docs");
        Files.write(new File(src, "a.txt").toPath(), "alpha".getBytes(StandardCharsets.UTF_8));
        new File(src, "sub").mkdir();
        Files.write(new File(src, "sub/b.txt").toPath(), "beta".getBytes(StandardCharsets.UTF_8));
        String archive = tmp.getRoot() + "/" + src.getName() + ".7z";

        assertEquals(0, run(String.format("7z a -t%s '%s' '%s'", "7z", q(archive), q(src.getPath()))));
        File out = new File(tmp.getRoot(), "out-ext");
        assertEquals(0, run(String.format("7z x '%s' '-o%s' -aoa", q(archive), q(out.getPath()))));

        assertEquals("alpha", read(new File(out, "it's docs/a.txt")));
        assertEquals("beta", read(new File(out, "it's docs/sub/b.txt")));
    }

    @Test
    public void extractsZip() throws Exception {
        File zip = tmp.newFile("pack.zip");
        try (ZipOutputStream z = new ZipOutputStream(new FileOutputStream(zip))) {
            z.putNextEntry(new ZipEntry("dir/note.txt"));
            z.write("hello".getBytes(StandardCharsets.UTF_8));
            z.closeEntry();
        }
        File out = new File(tmp.getRoot(), "pack.zip-ext");

        assertEquals(0, run(String.format("7z x '%s' '-o%s' -aoa", zip, out)));
        assertEquals("hello", read(new File(out, "dir/note.txt")));
    }

    @Test
    public void corruptArchiveFails() throws Exception {
        File bad = tmp.newFile("broken.zip");
        Files.write(bad.toPath(), new byte[] {'P', 'K', 3, 4, 1, 2, 3});
        File notArchive = tmp.newFile("plain.rar");
        Files.write(notArchive.toPath(), "not an archive".getBytes(StandardCharsets.UTF_8));

        assertNotEquals(0, run(String.format("7z x '%s' '-o%s' -aoa", bad, tmp.getRoot() + "/b-ext")));
        assertNotEquals(0, run(String.format("7z x '%s' '-o%s' -aoa", notArchive, tmp.getRoot() + "/p-ext")));
    }
}
