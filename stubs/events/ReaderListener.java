// Stands in for the file-manager library's activity callback interface (R8-renamed; its members were merged away).
package events;

public interface ReaderListener {
}
