// Stands in for Play services' GooglePlayServicesUtilLight state (R8-renamed): whether the package was checked.
package gms;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GmsState {
    public static final AtomicBoolean loadedFlag = new AtomicBoolean();
}
