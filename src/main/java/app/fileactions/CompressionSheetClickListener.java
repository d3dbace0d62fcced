/*
 * Turns a click on one of the compression sheet's rows into an option number for the host
 * activity, then dismisses the sheet. The mapping is kind 0 to option 1, 1 to 2, 2 to 5 and
 * anything else to 6.
 */
package app.fileactions;

import android.view.View;

import com.taltadex.officesuite.documents.viewer.extractor_module.activities_extractor.Module_ExtractedFiles_Activity;

public final class CompressionSheetClickListener implements View.OnClickListener {
    public final int kind;
    public final CompressionBottomSheet sheet;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // The cast requires the host to be Module_ExtractedFiles_Activity, a narrower type
            // than the BottomSheetListener checked at attach; any other host throws
            // ClassCastException on click.
            case 0:
                ((Module_ExtractedFiles_Activity) sheet.listener).onSheetOption(1);
                sheet.dismiss();
                return;
            case 1:
                ((Module_ExtractedFiles_Activity) sheet.listener).onSheetOption(2);
                sheet.dismiss();
                return;
            case 2:
                ((Module_ExtractedFiles_Activity) sheet.listener).onSheetOption(5);
                sheet.dismiss();
                return;
            default:
                ((Module_ExtractedFiles_Activity) sheet.listener).onSheetOption(6);
                sheet.dismiss();
                return;
        }
    }

    public CompressionSheetClickListener(CompressionBottomSheet sheet, int kind) {
        this.kind = kind;
        this.sheet = sheet;
    }
}
