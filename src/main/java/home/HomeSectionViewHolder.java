/*
 * A home-list row that adds nothing of its own to HomeViewHolder's click binding.
 */
package home;

import android.view.View;

import app.fileactions.FileListAdapter;

public final class HomeSectionViewHolder extends HomeViewHolder {
    public HomeSectionViewHolder(FileListAdapter adapter, View view) {
        super(adapter, view);
    }
}
