/*
 * A home-list row that adds nothing to HomeViewHolder's click binding.
 */
package home;

import android.view.View;

import app.fileactions.FileListAdapter;

public final class GalleryViewHolder extends HomeViewHolder {
    public GalleryViewHolder(FileListAdapter adapter, View view) {
        super(adapter, view);
    }
}
