/*
 * Continuation run after the ad step chosen by ZipCompressDialogClickListener. performAction
 * resets MyPrefsFile through the task's editor, writes idName = 1, opens
 * DocumentsActivity_search_module with FileType ".rar", then cancels the dialog and finishes the
 * activity. Branch 0 and any other branch value take identical steps, and invoke only forwards to
 * performAction, returning Kotlin's Unit as Function0 requires.
 */
package app.compress;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.DocumentsActivity_search_module;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ZipRarOpenAction implements Function0 {
    public final int branch;
    public final ZipCompressDialogClickListener owner;
    public final DialogInterface dialog;

    public ZipRarOpenAction(ZipCompressDialogClickListener owner, DialogInterface dialog, int branch) {
        this.branch = branch;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        switch (this.branch) {
            case 0: {
                return this.performAction();
            }
            default: {
                return this.performAction();
            }
        }
    }

    public final Unit performAction() {
        switch (this.branch) {
            case 0: {
                ZipCompressDialogClickListener listener = this.owner;
                // The editor is only set in ZipCompressTask.onPostExecute, before the dialog that
                // creates this action is shown.
                listener.owner.editor.clear();
                ZipCompressTask task = listener.owner;
                // On commit, clear() is applied before any puts regardless of call order, so the
                // file ends holding only idName.
                task.editor.putInt("idName", 1);
                // apply changes the in-memory preferences at once and writes to disk in the
                // background.
                task.editor.apply();
                Intent intent = new Intent(task.context, DocumentsActivity_search_module.class);
                intent.putExtra("FileType", ".rar");
                task.context.startActivity(intent);
                this.dialog.cancel();
                ((Activity) task.context).finish();
                this.dialog.cancel();
                // Unit.INSTANCE is the only value of Kotlin's Unit and stands for no result.
                return Unit.INSTANCE;
            }
            default: {
                ZipCompressDialogClickListener listener = this.owner;
                listener.owner.editor.clear();
                ZipCompressTask task = listener.owner;
                task.editor.putInt("idName", 1);
                task.editor.apply();
                Intent intent = new Intent(task.context, DocumentsActivity_search_module.class);
                intent.putExtra("FileType", ".rar");
                task.context.startActivity(intent);
                this.dialog.cancel();
                ((Activity) task.context).finish();
                this.dialog.cancel();
                return Unit.INSTANCE;
            }
        }
    }
}
