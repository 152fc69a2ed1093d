/*
 * Holds a six-element ASN.1 sequence of two integers, three octet strings and an algorithm
 * identifier, and converts it in both directions. The field constructor encodes the field value as
 * four little-endian bytes, stores the polynomial's bytes and draws fresh bytes from the source.
 * parse reads elements 0 to 5 in the same order that toAsn1Object writes them, so a change to one
 * must be matched in the other.
 */
package unnamed;

public final class CryptoBlobRecord extends Asn1Encodable {
    public int version;
    public int type;
    public byte[] salt;
    public byte[] digest;
    public byte[] iv;
    public AlgorithmId info;

    public CryptoBlobRecord() {
    }

    public CryptoBlobRecord(int version, int type, GaloisField galoisField, GfPolynomial gfPolynomial, ByteSource byteSource, AlgorithmId algorithmId) {
        this.version = version;
        this.type = type;
        int fieldValue = galoisField.value;
        // Little-endian order: a value of 0x01020304 becomes the bytes 04, 03, 02, 01.
        this.salt = new byte[]{(byte) fieldValue, (byte) (fieldValue >>> 8), (byte) (fieldValue >>> 16), (byte) (fieldValue >>> 24)};
        this.digest = gfPolynomial.toBytes();
        this.iv = byteSource.nextBytes();
        this.info = algorithmId;
    }

    public static CryptoBlobRecord parse(Asn1Primitive asn1Primitive) {
        // Null input returns null rather than throwing.
        if (asn1Primitive == null) {
            return null;
        }
        Asn1Sequence asn1Sequence = Asn1Sequence.getInstance(asn1Primitive);
        CryptoBlobRecord cryptoBlobRecord = new CryptoBlobRecord();
        // Elements are read by fixed position; an element of the wrong type throws
        // ClassCastException and a short sequence fails on lookup.
        cryptoBlobRecord.version = ((Asn1Integer) asn1Sequence.getObjectAt(0)).getValue();
        cryptoBlobRecord.type = ((Asn1Integer) asn1Sequence.getObjectAt(1)).getValue();
        cryptoBlobRecord.salt = ((Asn1OctetString) asn1Sequence.getObjectAt(2)).octets;
        cryptoBlobRecord.digest = ((Asn1OctetString) asn1Sequence.getObjectAt(3)).octets;
        cryptoBlobRecord.iv = ((Asn1OctetString) asn1Sequence.getObjectAt(4)).octets;
        cryptoBlobRecord.info = AlgorithmId.getInstance(asn1Sequence.getObjectAt(5));
        return cryptoBlobRecord;
    }

    @Override // unnamed.Asn1Encodable
    public final Asn1Primitive toAsn1Object() {
        Asn1EncodableVector asn1EncodableVector = new Asn1EncodableVector(0, false);
        asn1EncodableVector.add(new Asn1Integer(this.version));
        asn1EncodableVector.add(new Asn1Integer(this.type));
        asn1EncodableVector.add(new DerOctetString(this.salt));
        asn1EncodableVector.add(new DerOctetString(this.digest));
        asn1EncodableVector.add(new DerOctetString(this.iv));
        asn1EncodableVector.add(this.info);
        DerSequence sequence = new DerSequence(asn1EncodableVector, 0);
        sequence.contentsLength = -1;
        return sequence;
    }
}
