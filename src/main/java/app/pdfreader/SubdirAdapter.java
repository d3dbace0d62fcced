/*
 * Adapter that shows the reader's document stack as a breadcrumb, reading state.stack afresh on
 * every call. Positions are reversed against stack indices, and position 0 is titled with the
 * current root's name. getView fills the compact title row, and getDropDownView fills list rows
 * that also carry a subdirectory icon.
 */
package app.pdfreader;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltadex.officesuite.documents.viewer.R;
import com.taltadex.officesuite.documents.viewer.reader_activity.All_File_Doc_Reader;

import model.DocumentInfo;
import model.DocumentStack;

public final class SubdirAdapter extends BaseAdapter {
    public final All_File_Doc_Reader reader;

    public SubdirAdapter(All_File_Doc_Reader ref) {
        this.reader = ref;
    }

    @Override
    public final DocumentInfo getItem(int i) {
        DocumentStack stack = this.reader.state.stack;
        // Reverses positions: with 3 entries, position 0 reads stack index 2 and position 2 reads
        // index 0.
        return (DocumentInfo) stack.get((stack.size() - i) - 1);
    }

    @Override
    public final int getCount() {
        return this.reader.state.stack.size();
    }

    @Override
    public final long getItemId(int i) {
        // Ids are just positions, so they do not stay tied to a document when the stack changes.
        return (long) i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.lay_item_subdir_title, viewGroup, false);
        }
        TextView textView = (TextView) view.findViewById(android.R.id.title);
        DocumentInfo item = getItem(i);
        // Row 0 shows the current root's title instead of the document's display name.
        textView.setText(i == 0 ? this.reader.getCurrentRoot().title : item.displayName);
        return view;
    }

    @Override
    public final View getDropDownView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.lay_item_subdir, viewGroup, false);
        }
        ImageView imageView = (ImageView) view.findViewById(R.id.subdir);
        TextView textView = (TextView) view.findViewById(android.R.id.title);
        DocumentInfo item = getItem(i);
        if (i == 0) {
            textView.setText(this.reader.getCurrentRoot().title);
            // The root row has no subdirectory icon, and deeper rows show it.
            imageView.setVisibility(View.GONE);
        } else {
            textView.setText(item.displayName);
            imageView.setVisibility(View.VISIBLE);
        }
        return view;
    }
}
