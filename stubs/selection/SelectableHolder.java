// Stands in for the file-manager library's selectable ViewHolder (R8-renamed): selection mode, its manager and item click listener.
package selection;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SelectableHolder extends RecyclerView.ViewHolder {
    public SelectionManager selection;
    public OnItemClickListener clickListener;
    public boolean selectionMode;

    public SelectableHolder(View itemView) {
        super(itemView);
    }

    public boolean isSelectionMode() {
        return selectionMode;
    }

    public void refreshSelection(int position) {
        itemView.setActivated(selection.selectedStates.get(position));
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
