/*
 * Home-list rows keep the adapter that made them; bind sets a click only when that adapter's
 * boundView is an ItemCallback.
 */
package home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.fileactions.FileListAdapter;

/** A home-list row; bind shows the adapter's item at a position. */
public abstract class HomeViewHolder extends RecyclerView.ViewHolder {
    public final FileListAdapter adapter;

    protected HomeViewHolder(FileListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
    }

    public void bind(int position) {
        if (adapter.boundView instanceof callbacks.ItemCallback) {
            // The position is fixed at bind time, so a row moved without rebinding reports its old
            // position.
            itemView.setOnClickListener(v -> ((callbacks.ItemCallback) adapter.boundView).onItemClick(position));
        }
    }
}
