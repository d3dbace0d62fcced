// Stands in for appcompat's TwilightManager (R8-renamed): its context, its cached state and the last known location.
package app.ui;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

public class TwilightTracker {
    public final Object context;
    public final Object twilightState = new TwilightState();
    private final LocationManager locationManager;

    public TwilightTracker(Context context) {
        this.context = context;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @SuppressWarnings("MissingPermission")
    public Location getLastKnownLocation(String provider) {
        // Any exception from the location manager gives null here without the debug log that
        // appcompat's TwilightManager writes.
        try {
            if (locationManager != null && locationManager.isProviderEnabled(provider)) {
                return locationManager.getLastKnownLocation(provider);
            }
        } catch (Exception ignored) {
        }
        return null;
    }
}
