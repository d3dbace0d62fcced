// Stands in for AdMob's internal flag key (R8-renamed).
package com.google.android.gms.internal.ads;

public class ei {
}
