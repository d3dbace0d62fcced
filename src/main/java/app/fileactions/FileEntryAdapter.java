/*
 * Shows a list of FileEntry rows in grid items, choosing each row's icon from the name's ending
 * and then from IntArrays.classify of its mode. When the "id_icon" preference is 1, the icon is
 * replaced by a bitmap decoded from the file and scaled to 64 pixels high. onCreateViewHolder
 * attaches the click and long-click listeners given to the constructor to every row.
 * onBindViewHolder tags each row with its entry, so those listeners can tell which entry was
 * tapped.
 */
package app.fileactions;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.taltadex.officesuite.documents.viewer.R;

import util.IntArrays;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class FileEntryAdapter extends RecyclerView.Adapter {
    /**
     * onBindViewHolder reads these by index, so reordering the array changes which icon each
     * ending gets.
     */
    public static final String[] EXTENSIONS;
    public final Activity activity;
    public final View.OnClickListener clickListener;
    /**
     * Holds only the most recently inflated row.
     */
    public View inflatedView;
    /**
     * Holds FileEntry objects; onBindViewHolder casts each one and would throw on any other type.
     */
    public List items;
    public final View.OnLongClickListener longClickListener;
    /**
     * Shared by every bind, so it holds whichever file was decoded last.
     */
    public Bitmap thumbnail;

    static {
        EXTENSIONS = new String[]{"pdf", "doc", "docx", "ppt", "pptx", "txt", "apk", "xlsx", "xls", "odt", "rtf", "psd", "mp4", "mp3", "bmp", "eps", "jpg", "pict", "png", "gif"};
    }

    public FileEntryAdapter(Activity activity, View.OnClickListener clickListener, View.OnLongClickListener onLongClickListener) {
        this.activity = activity;
        this.clickListener = clickListener;
        this.longClickListener = onLongClickListener;
        this.items = new ArrayList();
    }

    @Override // RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FileViewHolder viewHolder = (FileViewHolder) holder;
        FileEntry entry = (FileEntry) this.items.get(position);
        Context context = this.activity;
        // "id_icon" set to 1 means files are shown with bitmap thumbnails
        int thumbnailPref = context.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).getInt("id_icon", 0);
        int i;

        // Endings are matched with a case-sensitive endsWith and no dot, in this order. For
        // example, "a.docx" matches index 2 and gets the word icon, while "a.PDF" matches nothing
        // and falls through to the unknown-file icon.
        if (entry.name.endsWith(EXTENSIONS[0])) {
            i = R.drawable.graphic_pdf_ic;
        } else if (entry.name.endsWith(EXTENSIONS[1]) || entry.name.endsWith(EXTENSIONS[2])) {
            i = R.drawable.graphic_word_ic;
        } else if (entry.name.endsWith(EXTENSIONS[3]) || entry.name.endsWith(EXTENSIONS[4])) {
            i = R.drawable.graphic_ppt_ic;
        } else if (entry.name.endsWith(EXTENSIONS[5])) {
            i = R.drawable.graphic_other_ic;
        } else if (entry.name.endsWith(EXTENSIONS[6])) {
            i = R.drawable.graphic_root_apk;
        } else if (entry.name.endsWith(EXTENSIONS[7]) || entry.name.endsWith(EXTENSIONS[8])) {
            i = R.drawable.graphic_excel_ic;
        } else if (entry.name.endsWith(EXTENSIONS[9]) || entry.name.endsWith(EXTENSIONS[10]) || entry.name.endsWith(EXTENSIONS[11]) || entry.name.endsWith(EXTENSIONS[12]) || entry.name.endsWith(EXTENSIONS[13])) {
            i = R.drawable.graphic_other_ic;
        } else {
            // Only the six endings at indices 14 to 19 are decoded in this branch.
            if (entry.name.endsWith(EXTENSIONS[14]) || entry.name.endsWith(EXTENSIONS[15]) || entry.name.endsWith(EXTENSIONS[16]) || entry.name.endsWith(EXTENSIONS[17]) || entry.name.endsWith(EXTENSIONS[18]) || entry.name.endsWith(EXTENSIONS[19])) {
                if (thumbnailPref == 1) {
                    FileInputStream stream = null;
                    try {
                        stream = new FileInputStream(entry.path);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    // If the stream stayed null because the file was missing, decoding is expected
                    // to yield no bitmap. getWidth below then throws, and the catch sets the
                    // unknown-file icon.
                    this.thumbnail = BitmapFactory.decodeStream(stream);
                    try {
                        if (stream != null) stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (thumbnailPref == 1) {
                    try {
                        float width = this.thumbnail.getWidth();
                        float height = this.thumbnail.getHeight();
                        // Keeps the aspect ratio at a height of 64. For example, 1280 by 720 gives
                        // (1280/720)*64, which truncates to 113 wide.
                        this.thumbnail = Bitmap.createScaledBitmap(this.thumbnail, (int) ((width / height) * 64.0f), 64, false);
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        this.thumbnail.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                        byteArrayOutputStream.toByteArray();
                        viewHolder.icon.setImageBitmap(this.thumbnail);
                    } catch (Exception e2) {
                        viewHolder.icon.setImageResource(R.drawable.graphic_icon_for_unknwn_files);
                    }
                } else {
                    viewHolder.icon.setImageResource(R.drawable.graphic_icon_for_unknwn_files);
                }
            }
            i = R.drawable.graphic_icon_for_unknwn_files;
        }
        // Runs for every entry, whatever its ending, so the icon set at the end of this method
        // overrides any set above.
        if (thumbnailPref == 1) {
            FileInputStream stream2 = null;
            try {
                stream2 = new FileInputStream(entry.path);
            } catch (FileNotFoundException e3) {
                e3.printStackTrace();
            }
            this.thumbnail = BitmapFactory.decodeStream(stream2);
            try {
                if (stream2 != null) stream2.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Results 0, 1 and 2 replace the icon chosen by ending with the empty-folder, full-folder
        // or compress drawable. Any other result keeps the icon chosen by ending.
        int i2 = IntArrays.classify(entry.mode);
        if (i2 != 0) {
            if (i2 == 1) {
                i = R.drawable.graphic_folder_full;
            } else if (i2 == 2) {
                i = R.drawable.graphic_compress;
            }
        } else {
            i = R.drawable.graphic_dra_folder_emp;
        }

        // Folders show their child count through the items string, and files show their size in
        // readable units.
        if (entry.isDirectory) {
            viewHolder.subCount.setText(context.getString(R.string.items, Integer.valueOf(entry.childCount)));
        } else {
            viewHolder.subCount.setText(Formatter.formatFileSize(context, entry.size));
        }

        viewHolder.itemView.setTag(entry);
        viewHolder.name.setText(entry.name);

        // A file that does not decode as an image makes this block throw, so the catch falls back
        // to the drawable chosen above.
        if (thumbnailPref == 1) {
            try {
                float width2 = this.thumbnail.getWidth();
                float height2 = this.thumbnail.getHeight();
                this.thumbnail = Bitmap.createScaledBitmap(this.thumbnail, (int) ((width2 / height2) * 64.0f), 64, false);
                ByteArrayOutputStream byteArrayOutputStream2 = new ByteArrayOutputStream();
                this.thumbnail.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream2);
                byteArrayOutputStream2.toByteArray();
                viewHolder.icon.setImageBitmap(this.thumbnail);
            } catch (Exception e5) {
                viewHolder.icon.setImageResource(i);
            }
        } else {
            viewHolder.icon.setImageResource(i);
        }
    }

    @Override // RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated without being attached, so the RecyclerView adds it itself.
        View view = LayoutInflater.from(this.activity).inflate(R.layout.lay_grid_item_single_for_files, viewGroup, false);
        this.inflatedView = view;
        view.setOnClickListener(this.clickListener);
        this.inflatedView.setOnLongClickListener(this.longClickListener);
        return new FileViewHolder(this.inflatedView);
    }
}
