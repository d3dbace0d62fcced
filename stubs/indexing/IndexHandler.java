// Stands in for the library handler (R8-merged) that app.tasks.BackgroundTask's default kind hands an index to.
package indexing;

public interface IndexHandler {
    int[] CODES = new int[0];

    void handleIndex(int index);
}
