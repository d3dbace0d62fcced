// Stands in for the library view (R8-renamed) that app.tasks.BackgroundTask kind 2 selects an item on.
package selection;

public interface SelectionTarget {
    void select(int position);
}
