package com.google.android.gms.internal.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.CRC32;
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

    /** A RAR4 block: CRC16 (low half of the CRC32 of the rest), type, flags, size, body. */
    private static byte[] rarBlock(int type, int flags, byte[] body) {
        byte[] b = ByteBuffer.allocate(7 + body.length).order(ByteOrder.LITTLE_ENDIAN)
                .putShort((short) 0).put((byte) type).putShort((short) flags).putShort((short) (7 + body.length)).put(body).array();
        CRC32 crc = new CRC32();
        crc.update(b, 2, b.length - 2);
        b[0] = (byte) crc.getValue();
        b[1] = (byte) (crc.getValue() >> 8);
        return b;
    }

    @Test
    public void extractsRar() throws Exception {
        byte[] data = "hello rar".getBytes(StandardCharsets.UTF_8);
        byte[] name = "note.txt".getBytes(StandardCharsets.UTF_8);
        CRC32 crc = new CRC32();
        crc.update(data);
        // one stored (method 0x30) file: sizes, host OS, CRC, DOS time, version 2.9, method, name length, attributes
        byte[] fileHead = ByteBuffer.allocate(25 + name.length).order(ByteOrder.LITTLE_ENDIAN)
                .putInt(data.length).putInt(data.length).put((byte) 2).putInt((int) crc.getValue()).putInt(0x210000)
                .put((byte) 29).put((byte) 0x30).putShort((short) name.length).putInt(0x20).put(name).array();
        ByteArrayOutputStream rar = new ByteArrayOutputStream();
        rar.write(new byte[] {'R', 'a', 'r', '!', 0x1A, 0x07, 0x00});
        rar.write(rarBlock(0x73, 0, new byte[6]));
        rar.write(rarBlock(0x74, 0x8000, fileHead));
        rar.write(data);
        rar.write(rarBlock(0x7B, 0x4000, new byte[0]));
        File archive = tmp.newFile("small.rar");
        Files.write(archive.toPath(), rar.toByteArray());
        File out = new File(tmp.getRoot(), "small.rar-ext");

        assertEquals(0, run(String.format("7z x '%s' '-o%s' -aoa", archive, out)));
        assertEquals("hello rar", read(new File(out, "note.txt")));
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
