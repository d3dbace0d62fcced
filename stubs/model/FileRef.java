// Stands in for the file-manager library's DocumentInfo (R8-renamed): a document's authority and path.
package model;

public class FileRef {
    public String authority;
    public String path;
}
