// Stands in for AdMob's internal flag table (R8-renamed): Q6 is the flag ReceiverBase.reportError reads.
package com.google.android.gms.internal.ads;

public final class ji {
    public static final ei Q6 = new ei();
}
