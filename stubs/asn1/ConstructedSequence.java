// Stands in for BouncyCastle's ASN1Sequence (R8-renamed): a constructed object wrapping its contents.
package asn1;

public abstract class ConstructedSequence extends Asn1Object {
    public final Asn1Object contents;

    protected ConstructedSequence(Asn1Object contents) {
        this.contents = contents;
    }
}
