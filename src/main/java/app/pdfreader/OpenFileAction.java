/*
 * Kotlin Function0 callback that opens a file path in the Main_Reader activity, using a
 * HostActivity as the context. invoke() delegates to openFile(), which builds an explicit intent
 * carrying the path, starts it and returns Unit. The mode is stored, but every branch does the
 * same thing.
 */
package app.pdfreader;

import android.content.Context;
import android.content.Intent;

import com.taltadex.officesuite.documents.viewer.reader_activity.Main_Reader;

import core.HostActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenFileAction implements Function0 {
    public final int mode;
    public final Context context;
    public final String path;

    public OpenFileAction(HostActivity ref, String str, int i) {
        this.mode = i;
        this.context = ref;
        this.path = str;
    }

    public final Unit openFile() {
        switch (this.mode) {
            case 0:
                Intent intent = new Intent(this.context, Main_Reader.class);
                // The reader gets the path under the "path" extra and true under
                // "fromAppActivity". A null path is put into the extra unchanged.
                intent.putExtra("path", this.path);
                intent.putExtra("fromAppActivity", true);
                this.context.startActivity(intent);
                return Unit.INSTANCE;
            default:
                Intent intent2 = new Intent(this.context, Main_Reader.class);
                intent2.putExtra("path", this.path);
                intent2.putExtra("fromAppActivity", true);
                this.context.startActivity(intent2);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return openFile();
            default:
                return openFile();
        }
    }
}
