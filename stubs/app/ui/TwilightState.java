// Stands in for appcompat's TwilightManager.TwilightState (R8-renamed): whether it is night and when that next changes.
package app.ui;

public class TwilightState {
    public boolean isNight;
    public long nextChange;
}
