// Stands in for BouncyCastle's BERSequence (R8-renamed): indefinite-length form.
package asn1;

public class IndefiniteSequence extends ConstructedSequence {
    public IndefiniteSequence(Asn1Object contents) {
        super(contents);
    }
}
