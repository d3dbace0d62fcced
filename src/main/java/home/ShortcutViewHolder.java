/*
 * A home-list row that adds nothing to HomeViewHolder's click binding.
 */
package home;

import android.view.View;

import app.fileactions.FileListAdapter;

public final class ShortcutViewHolder extends HomeViewHolder {
    public ShortcutViewHolder(FileListAdapter adapter, View view) {
        super(adapter, view);
    }
}
