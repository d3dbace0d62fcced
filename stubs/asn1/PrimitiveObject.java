// Stands in for BouncyCastle's primitive ASN.1 objects (R8-renamed): a tag and its content bytes.
package asn1;

public class PrimitiveObject extends Asn1Object {
    public final int tag;
    public final byte[] contents;

    public PrimitiveObject(int tag, byte[] contents) {
        this.tag = tag;
        this.contents = contents;
    }
}
