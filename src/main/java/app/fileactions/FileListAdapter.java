/*
 * RecyclerView adapter with two modes fixed by its constructor. Kind 0 shows a breadcrumb of path
 * segments whose rows carry their cumulative path as a tag and share one click listener. Kind 1
 * shows home-screen rows taken from a list of HomeItem, plus one gallery row when a non-empty
 * cursor is set. The untyped fields change meaning with the mode, so each method casts them
 * according to kind.
 */
package app.fileactions;

import android.app.Activity;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltadex.officesuite.documents.viewer.R;
import com.taltadex.officesuite.documents.viewer.file_manager_module.file_settings_module.File_SettingsActivity_module;

import callbacks.ItemCallback;
import cursors.CursorUtils;
import home.GalleryViewHolder;
import home.HomeItem;
import home.HomeSectionViewHolder;
import home.HomeViewHolder;
import home.ShortcutViewHolder;
import strings.StringConcat;

import java.io.File;
import java.util.ArrayList;

public final class FileListAdapter extends RecyclerView.Adapter {
    /**
     * 0 for path mode from the first constructor, 1 for home mode from the second; every switch
     * below treats any value other than 0 as home mode or, in getItemViewType, any value other
     * than 1 as path mode.
     */
    public final int kind;
    public final Activity activity;
    public Object pathSegments;       // String[] path parts shown in path mode
    public Object boundView;          // last inflated path row in path mode, item callback in home mode
    /**
     * Holds the row click listener in path mode and the ArrayList of HomeItem in home mode.
     */
    public Object items;
    /**
     * Optional Cursor read in home mode; null or empty means no extra gallery row.
     */
    public Object cursor;

    public FileListAdapter(Activity activity, View.OnClickListener listener) {
        super();
        this.kind = 0;
        this.activity = activity;
        this.items = listener;
        // Starts with no segments, so getItemCount is 0 until pathSegments is replaced.
        this.pathSegments = new String[0];
    }

    public FileListAdapter(Activity activity, ArrayList arrayList, ItemCallback callback) {
        super();
        this.kind = 1;
        new ArrayList();
        this.activity = activity;
        this.items = arrayList;
        // Settings are loaded before any row is bound in home mode.
        File_SettingsActivity_module.loadSettings();
        this.boundView = callback;
    }

    /**
     * Positions inside the list return the stored item; any later position, which getItemCount
     * only allows when the cursor has rows, gives a fresh gallery item of view type 3 after
     * preparing the cursor.
     */
    public final HomeItem getItem(int i) {
        if (i < ((ArrayList) this.items).size()) {
            return (HomeItem) ((ArrayList) this.items).get(i);
        }
        CursorUtils.prepare((Cursor) this.cursor);
        HomeItem homeItem = new HomeItem();
        homeItem.viewType = 3;
        return homeItem;
    }

    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                int length = ((String[]) this.pathSegments).length;
                return ((String[]) this.pathSegments).length;
            default:
                int size = ((ArrayList) this.items).size();
                Cursor cursor = (Cursor) this.cursor;
                // Example: 4 list items and a cursor with rows give 5, and position 4 becomes the
                // gallery row; with a null or empty cursor the count stays 4.
                return (cursor == null || cursor.getCount() == 0) ? size : size + 1;
        }
    }

    @Override
    public final int getItemViewType(int i) {
        switch (this.kind) {
            case 1:
                return getItem(i).viewType;
            default:
                return super.getItemViewType(i);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (this.kind) {
            case 0: {
                PathViewHolder pathViewHolder = (PathViewHolder) viewHolder;
                String str = ((String[]) this.pathSegments)[i];
                String str2 = "";
                // The tag is built from segments 0 to i, each followed by a separator, e.g.
                // segments storage, emulated, 0 at i = 1 give storage/emulated/ with the trailing
                // separator.
                for (int i2 = 0; i2 < i + 1; i2++) {
                    str2 = StringConcat.builderOf(str2).append(((String[]) this.pathSegments)[i2]).append(File.separator).toString();
                }
                pathViewHolder.itemView.setTag(str2);
                TextView textView = pathViewHolder.pathText;
                textView.setText(str);
                float f = 22.0f;
                // The last segment is drawn at 22 and every earlier one at 11, so the current
                // folder stands out.
                if (i != ((String[]) this.pathSegments).length - 1) {
                    f = 11.0f;
                }
                textView.setTextSize(f);
                return;
            }
            default: {
                ((HomeViewHolder) viewHolder).bind(i);
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.kind) {
            case 0:
                // The new row is kept in boundView before the holder is built, because
                // PathViewHolder reads its TextView from that field.
                this.boundView = LayoutInflater.from(this.activity).inflate(R.layout.lay_storage_path_show, viewGroup, false);
                ((View) this.boundView).setOnClickListener((View.OnClickListener) this.items);
                return new PathViewHolder(this, (View) this.boundView);
            default: {
                View inflate;
                // View types 1, 2 and 3 pick the section, shortcut and gallery layouts; any other
                // type falls back to the shortcut layout.
                switch (i) {
                    case 1:
                        inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.lay_item_home, viewGroup, false);
                        return new HomeSectionViewHolder(this, inflate);
                    case 2: {
                        inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.lay_item_shortcuts, viewGroup, false);
                        return new ShortcutViewHolder(this, inflate);
                    }
                    case 3: {
                        inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.lay_item_gallery, viewGroup, false);
                        return new GalleryViewHolder(this, inflate);
                    }
                    default: {
                        inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.lay_item_shortcuts, viewGroup, false);
                        return new ShortcutViewHolder(this, inflate);
                    }
                }
            }
        }
    }
}
