// Stands in for appcompat's AutoNightModeManager receiver (R8-merged, chosen by kind): on each broadcast it calls refresh() on its manager.
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class StateChangeReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object manager;

    public StateChangeReceiver(int kind, Object manager) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            manager.getClass().getMethod("refresh").invoke(manager);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
