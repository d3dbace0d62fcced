// Stands in for BouncyCastle's DL/DER sequences (R8-renamed): form 0 = DL, 1 = DER.
package asn1;

public class DefiniteSequence extends ConstructedSequence {
    public final int form;

    public DefiniteSequence(Asn1Object contents, int form) {
        super(contents);
        this.form = form;
    }
}
