// Stands in for Tink's byte helpers inside AdMob (R8-renamed): k xors len bytes of input with the key stream into output.
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;

public final class c01 {
    public static void k(ByteBuffer output, ByteBuffer input, ByteBuffer keyStream, int len) {
        for (int i = 0; i < len; i++) {
            output.put((byte) (input.get() ^ keyStream.get()));
        }
    }
}
