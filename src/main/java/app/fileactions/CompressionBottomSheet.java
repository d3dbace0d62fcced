/*
 * Bottom sheet of file actions that requires its host activity to act as its listener, which is
 * checked when the sheet attaches. It shows four rows, and each click is handed back to the host
 * as an option number by CompressionSheetClickListener.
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

public class CompressionBottomSheet extends BaseBottomSheet {
    public BottomSheetListener listener;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement BottomSheetListener fails at attach time, and the
            // ClassCastException is rethrown with the host's toString in its message.
            this.listener = (BottomSheetListener) context;
        } catch (ClassCastException unused) {
            throw new ClassCastException(context.toString() + " must implement " + "BottomSheetListener");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.lay_sheet_compression, viewGroup, false);
        RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(R.id.openfile);
        RelativeLayout relativeLayout2 = (RelativeLayout) inflate.findViewById(R.id.compressfile1);
        RelativeLayout relativeLayout3 = (RelativeLayout) inflate.findViewById(R.id.sharefile);
        RelativeLayout relativeLayout4 = (RelativeLayout) inflate.findViewById(R.id.deletefile);
        // Rows map to listener kinds 0 to 3, which forward options 1, 2, 5 and 6 to the host in
        // that order.
        relativeLayout.setOnClickListener(new CompressionSheetClickListener(this, 0));
        relativeLayout2.setOnClickListener(new CompressionSheetClickListener(this, 1));
        relativeLayout3.setOnClickListener(new CompressionSheetClickListener(this, 2));
        relativeLayout4.setOnClickListener(new CompressionSheetClickListener(this, 3));
        return inflate;
    }
}
