// Stand-in for the TedPermission request builder (listener b, denied message d, permissions c, a() = check).
package lb;

import android.app.AppGlobals;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    /** Told whether every permission is granted. */
    public interface Listener {
        void onPermissionGranted();

        void onPermissionDenied(List<String> denied);
    }

    public Listener b;
    public String[] c = new String[0];
    public String d;

    /** Checks the permissions and tells the listener. */
    public void a() {
        Context context = AppGlobals.getInitialApplication();
        List<String> denied = new ArrayList<>();
        for (String permission : c) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (b == null) {
            return;
        }
        if (denied.isEmpty()) {
            b.onPermissionGranted();
        } else {
            b.onPermissionDenied(denied);
        }
    }
}
