/*
 * Metadata key whose values are converted by a BinaryMarshaller: parseBytes and toBytes both
 * delegate to the marshaller kept in a field. The constructor checks the key name against the
 * "-bin" suffix before storing the marshaller.
 */
package unnamed;

public final class BinaryMetadataKey extends MetadataKey {
    public final BinaryMarshaller marshaller;

    public BinaryMetadataKey(String str, boolean z, BinaryMarshaller marshaller) {
        super(marshaller, str, z);
        AnnotatedStrings.checkArgument(str, "-bin", "ASCII header is named %s.  Only binary headers may end with %s", true ^ str.endsWith("-bin"));
        this.marshaller = marshaller;
    }

    @Override // unnamed.MetadataKey
    public final Object parseBytes(byte[] bArr) {
        return this.marshaller.parseBytes(bArr);
    }

    @Override // unnamed.MetadataKey
    public final byte[] toBytes(Object obj) {
        byte[] bytes = this.marshaller.toBytes(obj);
        // A null byte array from the marshaller is caught by the null check before it can be
        // returned.
        AnnotatedStrings.checkNotNull(bytes, "null marshaller.toAsciiString()");
        return bytes;
    }
}
