/*
 * Bottom sheet of folder actions that requires its host activity to act as its
 * FolderSheetListener, which is checked when the sheet attaches. It shows three rows whose clicks
 * go to FolderSheetClickListener, which hands option numbers back to the host.
 */
package app.fileactions;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.taltadex.officesuite.documents.viewer.R;

import sheets.BaseBottomSheet;

public class FolderBottomSheet extends BaseBottomSheet {
    public FolderSheetListener listener;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement FolderSheetListener fails at attach time with a
            // rethrown ClassCastException naming the host.
            this.listener = (FolderSheetListener) context;
        } catch (ClassCastException unused) {
            throw new ClassCastException(context.toString() + " must implement " + "BottomSheetListener");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.lay_bottom_folder, viewGroup, false);
        RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(R.id.openfolder);
        RelativeLayout relativeLayout2 = (RelativeLayout) inflate.findViewById(R.id.compressfile1);
        RelativeLayout relativeLayout3 = (RelativeLayout) inflate.findViewById(R.id.deletefile);
        // Rows map to listener kinds 0 to 2, which forward options 1, 2 and 6.
        relativeLayout.setOnClickListener(new FolderSheetClickListener(this, 0));
        relativeLayout2.setOnClickListener(new FolderSheetClickListener(this, 1));
        relativeLayout3.setOnClickListener(new FolderSheetClickListener(this, 2));
        return inflate;
    }
}
