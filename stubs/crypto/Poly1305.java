// Stands in for Tink's Poly1305 (R8-shrunk): the one-time MAC of RFC 8439, section 2.5.
package crypto;

import java.math.BigInteger;
import java.util.Arrays;

public final class Poly1305 {
    private static final BigInteger P = BigInteger.ONE.shiftLeft(130).subtract(BigInteger.valueOf(5));

    private Poly1305() {
    }

    /** The 16-byte tag of data under the 32-byte key (r = first half, clamped; s = second half). */
    public static byte[] mac(byte[] key, byte[] data) {
        byte[] rBytes = Arrays.copyOf(key, 16);
        for (int i = 3; i < 16; i += 4) rBytes[i] &= 15;
        for (int i = 4; i < 16; i += 4) rBytes[i] &= (byte) 252;
        BigInteger r = littleEndian(rBytes);
        BigInteger s = littleEndian(Arrays.copyOfRange(key, 16, 32));
        BigInteger acc = BigInteger.ZERO;
        for (int i = 0; i < data.length; i += 16) {
            int n = Math.min(16, data.length - i);
            byte[] block = new byte[n + 1];
            System.arraycopy(data, i, block, 0, n);
            block[n] = 1;
            acc = acc.add(littleEndian(block)).multiply(r).mod(P);
        }
        byte[] big = acc.add(s).toByteArray();
        byte[] tag = new byte[16];
        for (int i = 0; i < 16 && i < big.length; i++) tag[i] = big[big.length - 1 - i];
        return tag;
    }

    private static BigInteger littleEndian(byte[] bytes) {
        byte[] big = new byte[bytes.length + 1];
        for (int i = 0; i < bytes.length; i++) big[bytes.length - i] = bytes[i];
        return new BigInteger(big);
    }
}
