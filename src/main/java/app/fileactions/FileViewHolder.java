/*
 * Holds the icon, name and child-count views of one file row, looked up once by id so that
 * adapters can rebind them without searching again.
 */
package app.fileactions;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltadex.officesuite.documents.viewer.R;

public final class FileViewHolder extends RecyclerView.ViewHolder {
    public final ImageView icon;
    public final TextView name;
    public final TextView subCount;

    public FileViewHolder(View view) {
        super(view);
        this.icon = (ImageView) view.findViewById(R.id.file_item_icon);
        this.name = (TextView) view.findViewById(R.id.file_item_name);
        this.subCount = (TextView) view.findViewById(R.id.file_sub_count);
    }
}
