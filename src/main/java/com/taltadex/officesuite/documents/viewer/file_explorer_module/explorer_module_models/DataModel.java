/*
 * Holds one document's display values and stored flags. It is Serializable, so it can travel as an
 * Intent or Bundle extra. Name, size, type, path, length and lastModified are fixed at
 * construction, while the flags, id and lastModifiedTime have setters.
 */
package com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models;

import java.io.Serializable;

/**
 * A document on the device as the lists show it, and as the database keeps its bookmark, recent,
 * "my file" and lock flags (keyed by path).
 */
public class DataModel implements Serializable {
    private String name;
    /**
     * size and lastModifiedTime hold ready-made display strings; length and lastModified hold the
     * raw numbers.
     */
    private String size;
    private String type;
    private String path;
    private String lastModifiedTime;
    private long length;
    private long lastModified;
    private boolean myFile;
    private boolean bookmarked;
    private boolean recent;
    private boolean lock;
    private int id;

    /**
     * The is-prefixed parameters fill the matching unprefixed flag fields one to one, in the order
     * the fields are declared.
     */
    public DataModel(String name, String size, String type, String path, String lastModifiedTime, long length,
                     long lastModified, boolean isMyFile, boolean isBookmarked, boolean isRecent, boolean isLock, int id) {
        this.name = name;
        this.size = size;
        this.type = type;
        this.path = path;
        this.lastModifiedTime = lastModifiedTime;
        this.length = length;
        this.lastModified = lastModified;
        this.myFile = isMyFile;
        this.bookmarked = isBookmarked;
        this.recent = isRecent;
        this.lock = isLock;
        this.id = id;
    }

    public String getName() { return name; }
    public String getSize() { return size; }
    public String getType() { return type; }
    public String getPath() { return path; }
    public String getLastModifiedTime() { return lastModifiedTime; }
    public void setLastModifiedTime(String lastModifiedTime) { this.lastModifiedTime = lastModifiedTime; }
    public long getLength() { return length; }
    /** The byte length that rows are matched by on rename. */
    public long getEncryptedLength() { return length; }
    public long getLastModified() { return lastModified; }
    public boolean isMyFile() { return myFile; }
    public void setMyFile(boolean myFile) { this.myFile = myFile; }
    public boolean isBookmarked() { return bookmarked; }
    /**
     * getBookmarked reads the same field as isBookmarked, and getEncryptedLength the same field as
     * getLength, so both names in each pair always agree.
     */
    public boolean getBookmarked() { return bookmarked; }
    public void setBookmarked(boolean bookmarked) { this.bookmarked = bookmarked; }
    public boolean isRecent() { return recent; }
    public void setRecent(boolean recent) { this.recent = recent; }
    public boolean isLock() { return lock; }
    public void setLock(boolean lock) { this.lock = lock; }
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
}
