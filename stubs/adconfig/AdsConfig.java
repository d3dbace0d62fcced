// Stands in for AdMob's internal flag store (R8-renamed): every flag reads false.
package adconfig;

import java.util.Map;

public final class AdsConfig {
    public static final AdsConfig instance = new AdsConfig();
    public final Map<Object, Object> flags = new java.util.HashMap<Object, Object>() {
        @Override
        public Object get(Object key) {
            Object v = super.get(key);
            return v != null ? v : Boolean.FALSE;
        }
    };
}
