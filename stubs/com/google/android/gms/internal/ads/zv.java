// Stands in for an AdMob internal callback (R8-renamed) passed through ReceiverBase.post.
package com.google.android.gms.internal.ads;

public class zv {
}
