/*
 * Reports a two-valued state and reapplies the owner's theme, in one of two modes fixed by the
 * constructor: power-save mode read from PowerManager, or night derived from sunrise and sunset at
 * the device's last known location. register in ReceiverBase subscribes to the actions from
 * createFilter. getState answers 2 for power save or night and 1 otherwise. refresh asks the owner
 * to reapply its theme. The twilight mode caches its answer in the tracker's TwilightState and
 * recomputes it only once nextChange has passed.
 */
package app.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.PowerManager;
import android.util.Log;

import app.consent.BaseUtils;

import java.util.Calendar;

public final class PowerSaveTwilightMonitor extends ReceiverBase {

    /**
     * 0 for power-save tracking, 1 for twilight; every switch treats any non-zero value as
     * twilight.
     */
    public final int mode;
    public final ThemeSettings owner;
    /**
     * Holds a PowerManager in mode 0 and a TwilightTracker in mode 1; getState casts it to match.
     */
    public final Object powerSource;

    public PowerSaveTwilightMonitor(ThemeSettings owner, Context context) { // 省电模式 监视器
        super(owner);
        mode = 0;
        this.owner = owner;
        // The service is fetched through the application context, not the context that was passed
        // in.
        powerSource = ((PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE));
    }

    public PowerSaveTwilightMonitor(ThemeSettings owner, TwilightTracker powerSource) { // Twilight 监视器
        super(owner);
        mode = 1;
        this.owner = owner;
        this.powerSource = powerSource;
    }

    @Override
    public final IntentFilter createFilter() {
        switch (mode){
            case 0: {
                IntentFilter filter = new IntentFilter(); // 过滤
                filter.addAction(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED); // 添加Action
                return filter; // 过滤
            }
            default: {

                // 时间与时区变化

                IntentFilter filter = new IntentFilter(); // 过滤
                filter.addAction(Intent.ACTION_TIME_CHANGED); // 添加Action
                filter.addAction(Intent.ACTION_TIMEZONE_CHANGED); // 添加Action
                filter.addAction(Intent.ACTION_TIME_TICK);
                return filter; // 过滤
            }

        }
    }

    @Override
    public final int getState() { // 获取状态
        switch (mode){
            case 0: {
                // 省电模式 状态

                PowerManager pm = (PowerManager) powerSource;
                // 2 when power save is on, 1 otherwise.
                return pm.isPowerSaveMode() ? 2 : 1;
            }
            default:
                // Twilight 状态

                Location networkLocation = null;
                Location gpsLocation = null;
                Location location; // 位置

                TwilightTracker ts = (TwilightTracker) powerSource;
                TwilightState state = (TwilightState) ts.twilightState;
                // The cached answer is reused until nextChange; a nextChange of 0 or any past time
                // forces a recomputation.
                if (state.nextChange <= System.currentTimeMillis()) {
                    // 状态已过期，重新计算

                    if (BaseUtils.checkPermission((Context) ts.context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        networkLocation = ts.getLastKnownLocation((LocationManager.NETWORK_PROVIDER)); // 获取Last已知位置
                    }
                    if (BaseUtils.checkPermission((Context) ts.context,Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        gpsLocation = ts.getLastKnownLocation((LocationManager.GPS_PROVIDER)); // 获取Last已知位置
                    }
                    // 取较新的位置
                    if (gpsLocation != null && networkLocation != null) {
                        location = gpsLocation.getTime() > networkLocation.getTime() ? gpsLocation : networkLocation;
                    } else {
                        location = gpsLocation != null ? gpsLocation : networkLocation;
                    }
                    // With no location, a fixed clock rule is used and the cache is left
                    // untouched, so the next call tries the providers again: hours 22 through 5
                    // count as night, e.g. hour 23 gives 2 and hour 6 gives 1.
                    if (location == null) { // 位置

                        Log.i("TwilightManager", "Could not get last known location. This is probably " + "because the app does not have any location permissions. Falling back to " + "hardcoded sunrise/sunset values.");

                        final int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY); // 时 Of Day
                        final boolean night = hour < 6 || hour >= 22; // 夜
                        return night ? 2 : 1;
                    } else {

                        TwilightState updated = (TwilightState) ts.twilightState;

                        long time = System.currentTimeMillis();

                        // The shared calculator is created lazily, the first time it is needed.
                        if (TwilightCalculator.instance == null) {
                            TwilightCalculator.instance = new TwilightCalculator();
                        }
                        TwilightCalculator calculator = TwilightCalculator.instance; // 计算器

                        calculator.calculate(location.getLatitude(), location.getLongitude(), time - android.text.format.DateUtils.DAY_IN_MILLIS);

                        calculator.calculate(location.getLatitude(), location.getLongitude(), time);

                        // state 1 from the calculation for the current time marks night; that
                        // run's sunrise and sunset are read before the next calculate call
                        // overwrites them.
                        final boolean isNight = (calculator.state == 1); // 是夜

                        long todaySunrise = calculator.sunriseTime;
                        long todaySunset = calculator.sunsetTime;

                        calculator.calculate(location.getLatitude(), location.getLongitude(), time + android.text.format.DateUtils.DAY_IN_MILLIS);

                        long tomorrowSunrise = calculator.sunriseTime;

                        // Twelve hours ahead (43,200,000 ms) is the fallback when today's sunrise
                        // or sunset is -1.
                        long update = time + (12 * 60 * 60 * 1000); // 更新

                        // Otherwise the next change is the coming sunrise or sunset plus one
                        // minute: with sunrise at 06:00 and sunset at 18:00, a call at 12:00
                        // schedules 18:01, and a call at 19:00 schedules tomorrow's sunrise plus
                        // one minute.
                        if (todaySunrise != -1 && todaySunset != -1) {
                            if (time > todaySunset) {
                                update = tomorrowSunrise;
                            } else if (time > todaySunrise) {
                                update = todaySunset;
                            } else {
                                update = todaySunrise;
                            }

                            update += (1 * 60 * 1000); // 1 分钟

                        }

                        // Stored on ts.twilightState so later calls skip recomputation until
                        // update; when that field still refers to state, the return below reports
                        // the new isNight.
                        updated.isNight = isNight;
                        updated.nextChange = update;

                    }

                }

                return state.isNight ? 2 : 1;
        }
    }

    @Override
    public final void refresh() { // 刷新
        // Both modes react the same way, asking the owner to reapply its theme with both flags
        // true.
        switch (mode){
            case 0:
                // power

                owner.applyTheme(true, true);

                break;
            default:
                // 时区更改

                owner.applyTheme(true, true);

                break;
        }
    }

    // ReceiverBase's cipher and remote-creator kinds are not this monitor's: it has no cipher or binder.
    @Override
    public final com.google.android.gms.internal.ads.ga1 createAead(int cipherMode, byte[] key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object toInterface(android.os.IBinder binder) {
        throw new UnsupportedOperationException();
    }
}
