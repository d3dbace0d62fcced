// Stands in for the file-manager library's RootInfo: a storage root of a documents provider (its authority, root id, the document id of its top folder and its title).
package model;

public class RootInfo extends StorageRoot {
    public String documentId;
    public String title;

    public RootInfo(String authority, String rootId, String documentId, String title) {
        this.authority = authority;
        this.rootId = rootId;
        this.documentId = documentId;
        this.title = title;
    }

    /** The library's "home" root (the app's own folder view). */
    public boolean isHome() {
        return "home".equals(rootId);
    }
}
