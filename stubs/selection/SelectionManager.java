// Stands in for the file-manager library's multi-choice helper (R8-renamed): the selected positions.
package selection;

import android.util.SparseBooleanArray;

public class SelectionManager {
    public final SparseBooleanArray selectedStates = new SparseBooleanArray();

    public void setSelected(int position, boolean selected, boolean notify) {
        selectedStates.put(position, selected);
    }
}
