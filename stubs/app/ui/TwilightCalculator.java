// Stands in for appcompat's TwilightCalculator (R8-renamed): sunrise and sunset for a place and day (NOAA approximation); state 1 = night.
package app.ui;

public class TwilightCalculator {
    public static TwilightCalculator instance;

    public long sunriseTime;
    public long sunsetTime;
    public int state;

    public void calculate(double latitude, double longitude, long time) {
        double day = Math.floor(time / 86400000.0) + 2440587.5 - 2451545.0;
        double meanAnomaly = Math.toRadians(357.5291 + 0.98560028 * day);
        double center = Math.toRadians(1.9148) * Math.sin(meanAnomaly) + Math.toRadians(0.02) * Math.sin(2 * meanAnomaly);
        double eclipticLongitude = meanAnomaly + center + Math.toRadians(102.9372) + Math.PI;
        double transit = Math.round(day - 0.0009 - longitude / 360.0) + 0.0009 + longitude / 360.0
                + 0.0053 * Math.sin(meanAnomaly) - 0.0069 * Math.sin(2 * eclipticLongitude);
        double declination = Math.asin(Math.sin(eclipticLongitude) * Math.sin(Math.toRadians(23.44)));
        double lat = Math.toRadians(latitude);
        // appcompat's calculator solves this with a civil-twilight altitude of −6°; this stub uses
        // −0.833° instead, so its sunrise, sunset and night state differ from appcompat's.
        double cosHourAngle = (Math.sin(Math.toRadians(-0.833)) - Math.sin(lat) * Math.sin(declination))
                / (Math.cos(lat) * Math.cos(declination));
        if (cosHourAngle >= 1) {
            state = 1;
            sunriseTime = sunsetTime = -1;
            return;
        }
        if (cosHourAngle <= -1) {
            state = 0;
            sunriseTime = sunsetTime = -1;
            return;
        }
        double hourAngle = Math.acos(cosHourAngle) / (2 * Math.PI);
        sunriseTime = Math.round((transit - hourAngle + 2451545.0 - 2440587.5) * 86400000.0);
        sunsetTime = Math.round((transit + hourAngle + 2451545.0 - 2440587.5) * 86400000.0);
        state = (sunsetTime < time || sunriseTime > time) ? 1 : 0;
    }
}
