// Stands in for an AdMob internal handler (R8-renamed) passed through ReceiverBase.post.
package com.google.android.gms.internal.ads;

public class cw {
}
