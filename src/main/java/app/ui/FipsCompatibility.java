package app.ui;

/** Tink's FIPS gate for ReceiverBase's cipher. */
public final class FipsCompatibility {

    private FipsCompatibility() {
    }

    /** Whether the given cipher mode may run here (the device has no restriction). */
    public static boolean isCompatible(int mode) {
        return true;
    }
}
