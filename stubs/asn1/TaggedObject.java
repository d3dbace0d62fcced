// Stands in for BouncyCastle's ASN1TaggedObject (R8-renamed): tag class, explicitness (1 explicit, 3/4 implicit forms) and contents.
package asn1;

public class TaggedObject extends Asn1Object {
    public int tagClass;
    public int explicitness;
    public Asn1Element contents;

    public boolean isExplicit() {
        return explicitness == 1;
    }
}
