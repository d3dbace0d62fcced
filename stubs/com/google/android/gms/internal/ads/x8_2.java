// Stands in for Volley's Request inside AdMob (R8-renamed): its queue w, sequence v, and d adds a marker.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class x8_2 implements Comparable<x8_2> {
    public Object w;
    public int v;
    public final List<String> markers = new ArrayList<>();

    public void d(String marker) {
        markers.add(marker);
    }

    @Override
    public int compareTo(x8_2 other) {
        return Integer.compare(v, other.v);
    }
}
