// Stands in for an AdMob internal strings holder (R8-renamed) kept by ReceiverBase kind 5.
package com.google.android.gms.internal.ads;

public class gi0 {
}
