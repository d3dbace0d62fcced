/*
 * Deferred action, called through Function0.invoke, that leaves the compression activity for the
 * document search screen filtered to .rar files. It cancels the dialog that triggered it and then
 * finishes the activity. Both kinds do exactly the same steps.
 */
package app.fileactions;

import android.content.DialogInterface;
import android.content.Intent;

import com.taltadex.officesuite.documents.viewer.extractor_module.activities_extractor.Module_Compression_Activity;
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.DocumentsActivity_search_module;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenSearchAction implements Function0  {
    public final int kind;
    public final CompressionDialogClickListener owner;
    public final DialogInterface dialog;

    public final Unit launchSearch() {
        switch (kind) {
            case 0:
                // from invoke() (showInterstitial path)
                Intent intent = new Intent(owner.activity, DocumentsActivity_search_module.class);
                // The search screen receives .rar as its FileType extra.
                intent.putExtra("FileType", ".rar");
                Module_Compression_Activity act = owner.activity;
                act.startActivity(intent);
                // The search activity is started first, then the dialog is canceled and the
                // compression activity finishes, so the new screen replaces it.
                dialog.cancel();
                act.finish();
                return Unit.INSTANCE;
            default:
                // from invoke() (showAdOrProceed fallback path)
                Intent intent2 = new Intent(owner.activity, DocumentsActivity_search_module.class);
                intent2.putExtra("FileType", ".rar");
                Module_Compression_Activity act2 = owner.activity;
                act2.startActivity(intent2);
                dialog.cancel();
                act2.finish();
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke() {
        // Either kind returns the Unit from launchSearch.
        switch (kind) {
            case 0: return launchSearch();
            default: return launchSearch();
        }
    }

    public OpenSearchAction(CompressionDialogClickListener owner, DialogInterface dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.dialog = dialog;
    }
}
