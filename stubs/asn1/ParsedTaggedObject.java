// Stands in for BouncyCastle's parsed tagged object (R8-renamed): encoding 0 = BER, 1 = DL, other = DER.
package asn1;

public class ParsedTaggedObject extends TaggedObject {
    public int encoding;
}
