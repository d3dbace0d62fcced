package com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models;

import java.io.Serializable;

/**
 * A document row (placeholder with the members the bindings read; the file-list area's DataModel replaces it
 * and must keep name, size, type, lastModifiedTime, lock and bookmarked).
 */
public class DataModel implements Serializable {
    public String name;
    public String size;
    public String type;
    public String lastModifiedTime;
    public boolean lock;
    public boolean bookmarked;

    public String getName() { return name; }
    public String getSize() { return size; }
    public String getType() { return type; }
    public String getLastModifiedTime() { return lastModifiedTime; }
    public boolean isLock() { return lock; }
    public boolean isBookmarked() { return bookmarked; }
}
