// Stands in for the file-manager library's base activity type (R8-renamed), as ClickDispatcher kind 6 reads it: its request code.
package activities;

public interface ReaderActivity {
    int requestCode = 42;
}
