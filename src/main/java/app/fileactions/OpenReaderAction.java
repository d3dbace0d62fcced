/*
 * Deferred action, called through Function0.invoke, that starts the Main_Reader activity for one
 * file. Both kinds start it in the same way, with the file's absolute path and the fromAppActivity
 * flag set to true.
 */
package app.fileactions;

import android.content.Context;
import android.content.Intent;

import com.taltadex.officesuite.documents.viewer.reader_activity.Main_Reader;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenReaderAction implements Function0 {
    public final int kind;
    public final Context context;
    public final File file;

    public final Unit openReader() {
        switch (kind) {
            case 0: {
                // from invoke() (showInterstitial path)
                Intent intent = new Intent(context, Main_Reader.class);
                // The absolute path is used, so a relative File still reaches the reader as a full
                // path.
                intent.putExtra("path", file.getAbsolutePath());
                intent.putExtra("fromAppActivity", true);
                context.startActivity(intent);
                return Unit.INSTANCE;
            }
            default: {
                // from invoke() (showAdOrProceed fallback path)
                Intent intent2 = new Intent(context, Main_Reader.class);
                intent2.putExtra("path", file.getAbsolutePath());
                intent2.putExtra("fromAppActivity", true);
                context.startActivity(intent2);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return openReader();
            default: return openReader();
        }
    }

    public OpenReaderAction(Context context, File file, int kind) {
        this.kind = kind;
        this.context = context;
        this.file = file;
    }
}
