// Stands in for Tink's ChaCha20Base inside AdMob (R8-renamed): a(counter, nonce) gives one 64-byte key-stream block; b is the initial counter.
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;

public abstract class ha1 {
    public int b;

    public abstract ByteBuffer a(int counter, byte[] nonce);
}
