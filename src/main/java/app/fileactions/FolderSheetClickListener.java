/*
 * Turns a click on one of the folder sheet's rows into an option number for the host activity and
 * then dismisses the sheet: kind 0 gives option 1, kind 1 gives 2, and any other kind gives 6.
 */
package app.fileactions;

import android.view.View;

import com.taltadex.officesuite.documents.viewer.extractor_module.activities_extractor.Module_ExtractedFiles_Activity;

public final class FolderSheetClickListener implements View.OnClickListener {
    public final int kind;
    public final FolderBottomSheet sheet;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // The host must be Module_ExtractedFiles_Activity for this cast, not just a
            // FolderSheetListener, or the click throws ClassCastException.
            case 0:
                ((Module_ExtractedFiles_Activity) sheet.listener).onSheetOption(1);
                sheet.dismiss();
                return;
            case 1:
                ((Module_ExtractedFiles_Activity) sheet.listener).onSheetOption(2);
                sheet.dismiss();
                return;
            default:
                ((Module_ExtractedFiles_Activity) sheet.listener).onSheetOption(6);
                sheet.dismiss();
                return;
        }
    }

    public FolderSheetClickListener(FolderBottomSheet sheet, int kind) {
        this.kind = kind;
        this.sheet = sheet;
    }
}
