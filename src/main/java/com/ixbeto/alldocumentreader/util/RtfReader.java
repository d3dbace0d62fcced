package com.ixbeto.alldocumentreader.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Reads an RTF file into a tree of groups. A group holds control words ({@link Word}), text (String,
 * already decoded: \'hh bytes in the \ansicpg code page, \\uN as the character) and nested groups.
 */
public class RtfReader {
    /**
     * Set at the first opening brace; it holds the whole document only once parse has returned
     * without throwing.
     */
    public Group root;

    public static final class Group {
        public final List<Object> items = new ArrayList<>();
    }

    public static final class Word {
        public final String name;
        public final int param;
        public final boolean hasParam;

        Word(String name, int param, boolean hasParam) {
            this.name = name;
            this.param = param;
            this.hasParam = hasParam;
        }
    }

    private Group current;
    /**
     * Raw text bytes wait here so they are decoded together; a multi-byte code page such as GBK
     * then gets both \'hh bytes of a character at once.
     */
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final StringBuilder text = new StringBuilder();
    private Charset charset = Charset.forName("windows-1252");
    private int uc = 1;
    private int skip;

    public void parse(File file) throws RtfParseException {
        byte[] data;
        try {
            data = Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            throw new RtfParseException("can't read " + file + ": " + e.getMessage());
        }
        int i = 0;
        while (i < data.length && Character.isWhitespace(data[i])) {
            i++;
        }
        // After leading whitespace, at least five bytes must remain and read "{\rtf". A shorter or
        // empty file fails the comparison.
        if (!new String(data, i, Math.min(5, data.length - i), charset).equals("{\\rtf")) {
            throw new RtfParseException("not an RTF file: " + file);
        }
        Deque<Group> open = new ArrayDeque<>();
        while (i < data.length) {
            int c = data[i++] & 0xff;
            if (c == '{') {
                flush();
                Group g = new Group();
                if (current == null) {
                    root = g;
                } else {
                    current.items.add(g);
                    open.push(current);
                }
                current = g;
            } else if (c == '}') {
                flush();
                // With no enclosing group, this brace closes the root, so parsing stops and any
                // bytes after it are never read.
                if (open.isEmpty()) {
                    current = null;
                    return;
                }
                current = open.pop();
            } else if (c == '\\' && i < data.length) {
                i = control(data, i);
            } else if (c != '\r' && c != '\n') {
                character(c);
            }
        }
        throw new RtfParseException("unbalanced braces in " + file);
    }

    /** Reads the control word or symbol after a backslash at data[i]; returns the index after it. */
    private int control(byte[] data, int i) throws RtfParseException {
        char c = (char) (data[i] & 0xff);
        if (isLetter(c)) {
            int start = i;
            while (i < data.length && isLetter((char) data[i])) {
                i++;
            }
            String name = new String(data, start, i - start, charset);
            int numStart = i;
            if (i < data.length && data[i] == '-') {
                i++;
            }
            while (i < data.length && Character.isDigit(data[i])) {
                i++;
            }
            // A lone minus with no digits is not a parameter: "\li-360" gives -360, while "\b"
            // gives none and param stays 0.
            boolean hasParam = i > numStart && !(i == numStart + 1 && data[numStart] == '-');
            // More digits than an int can hold make Integer.parseInt throw NumberFormatException.
            int param = hasParam ? Integer.parseInt(new String(data, numStart, i - numStart, charset)) : 0;
            if (i < data.length && data[i] == ' ') {
                i++;
            }
            word(name, param, hasParam);
            return i;
        }
        i++;
        switch (c) {
            case '\'':
                // Both hex digits must exist and be valid, so \'e9 becomes 14*16+9 = 233. A
                // truncated or non-hex escape throws.
                int hi = i + 1 < data.length ? Character.digit(data[i], 16) : -1;
                int lo = hi < 0 ? -1 : Character.digit(data[i + 1], 16);
                if (lo < 0) {
                    throw new RtfParseException("bad \\' escape at byte " + i);
                }
                character(hi * 16 + lo);
                return i + 2;
            case '\\': case '{': case '}':
                character(c);
                return i;
            case '~':
                flushBytes();
                text.append('\u00A0');
                return i;
            case '_':
                character('-');
                return i;
            case '*':
                word("*", 0, false);
                return i;
            case '\r': case '\n':
                word("par", 0, false);
                return i;
            default:
                return i;
        }
    }

    private void word(String name, int param, boolean hasParam) {
        switch (name) {
            case "u":
                flushBytes();
                text.append((char) (param < 0 ? param + 65536 : param));
                skip = uc;
                return;
            case "uc":
                uc = param;
                return;
            case "ansicpg":
                try {
                    // Code page 936 maps to GBK; any other number N is tried as windows-N, so 1251
                    // becomes windows-1251.
                    charset = Charset.forName(param == 936 ? "GBK" : "windows-" + param);
                } catch (RuntimeException e) {
                    // an unknown code page keeps the current one
                }
                return;
        }
        // Any other word first flushes pending text into the group, so the word lands after that
        // text; the flush also cancels a fallback skip that is still pending.
        flush();
        current.items.add(new Word(name, param, hasParam));
    }

    /** A byte of text in the document's code page (or the fallback after \\uN, which is skipped). */
    private void character(int b) {
        if (skip > 0) {
            skip--;
        } else {
            bytes.write(b);
        }
    }

    private void flushBytes() {
        if (bytes.size() > 0) {
            text.append(new String(bytes.toByteArray(), charset));
            bytes.reset();
        }
    }

    private void flush() {
        flushBytes();
        // Clearing skip here means a brace or a recorded word ends the fallback skip, even if
        // fewer than uc bytes were dropped.
        skip = 0;
        if (text.length() > 0) {
            current.items.add(text.toString());
            text.setLength(0);
        }
    }

    private static boolean isLetter(char c) {
        return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z');
    }
}
