// Stands in for the file-manager library's RootInfo (R8-renamed): a storage root's authority and id.
package model;

public class StorageRoot {
    public String authority;
    public String rootId;
}
