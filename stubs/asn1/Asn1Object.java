// Stands in for BouncyCastle's ASN1Primitive (R8-renamed): fromByteArray reads one DER/BER tag-length-value.
package asn1;

import java.io.IOException;
import java.util.Arrays;

public abstract class Asn1Object implements Asn1Element {
    @Override
    public Asn1Object toAsn1Object() {
        return this;
    }

    public static Asn1Object fromByteArray(byte[] data) throws IOException {
        if (data == null || data.length < 2) throw new IOException("truncated ASN.1 object");
        int tag = data[0] & 0xff;
        int pos = 1;
        int len = data[pos++] & 0xff;
        if (len == 0x80) {
            len = data.length - pos;
        } else if (len > 0x80) {
            int n = len & 0x7f;
            if (n > 4 || pos + n > data.length) throw new IOException("bad ASN.1 length");
            len = 0;
            for (int i = 0; i < n; i++) len = (len << 8) | (data[pos++] & 0xff);
        }
        if (len < 0 || pos + len > data.length) throw new IOException("ASN.1 length past the end");
        PrimitiveObject value = new PrimitiveObject(tag, Arrays.copyOfRange(data, pos, pos + len));
        // Constructed content stays one unparsed primitive here, and bytes after the object are
        // ignored. BouncyCastle parses each element and rejects trailing bytes.
        return (tag & 0x20) != 0 ? new DefiniteSequence(value, 0) : value;
    }
}
