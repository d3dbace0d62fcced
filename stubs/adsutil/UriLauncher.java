// Stands in for the ads SDK's URI launcher (R8-renamed): opens a web address in a browser.
package adsutil;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class UriLauncher {
    public static void openUri(Context context, Uri uri) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
