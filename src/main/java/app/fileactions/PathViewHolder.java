/*
 * Holds the text view of one breadcrumb row created by FileListAdapter in path mode.
 */
package app.fileactions;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltadex.officesuite.documents.viewer.R;

public final class PathViewHolder extends RecyclerView.ViewHolder  {
    public final TextView pathText;

    public PathViewHolder(FileListAdapter fileListAdapter, View view) {
        super(view);
        // The TextView is found in the adapter's boundView rather than in view; both are the same
        // row because the adapter stores the row there just before building this holder.
        this.pathText = (TextView) ((View) fileListAdapter.boundView).findViewById(R.id.path_list_text);
    }
}
