// Stands in for Tink's ChaCha20/XChaCha20 key-stream cipher inside AdMob (R8-renamed): c = 0 for ChaCha20 (12-byte nonce), else XChaCha20.
package com.google.android.gms.internal.ads;

public abstract class ga1 extends ha1 {
    public int c;
}
