// Stands in for BouncyCastle's ASN1Encodable (R8-renamed): anything that gives an ASN.1 object.
package asn1;

public interface Asn1Element {
    Asn1Object toAsn1Object();
}
