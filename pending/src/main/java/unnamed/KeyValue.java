/*
 * An immutable proto3 value whose equality, hash and text form all cover the key, value, key
 * string index and unknown fields. The shared ADAPTER is handed to the ProtoMessage base, and
 * hashCode memoizes its result in the inherited cachedSize field.
 */
package unnamed;

/* Proto3 message holding a key, its value and the key's string-table index. */
public final class KeyValue extends ProtoMessage {
    public static final MessageProtoAdapter3 ADAPTER = new MessageProtoAdapter3(FieldEncoding.LENGTH_DELIMITED, KeyValue.class, Syntax.PROTO_3);
    public final String key;
    public final int keyStringIndex;
    public final ValueWrapper2 value;

    /**
     * A null key is rejected with IllegalArgumentException, but value may be null.
     */
    public KeyValue(String key, ValueWrapper2 value, int keyStringIndex, UnknownFields unknownFields) {
        super(ADAPTER, unknownFields);
        if (key == null) {
            throw new IllegalArgumentException("key == null");
        }
        this.key = key;
        this.value = value;
        this.keyStringIndex = keyStringIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof KeyValue)) {
            return false;
        }
        KeyValue keyValue = (KeyValue) obj;
        // Unknown fields are compared first and then each declared field; the index is boxed so
        // that it goes through the same areEqual helper.
        return getUnknownFields().equals(keyValue.getUnknownFields()) && AttachmentTypes.areEqual(this.key, keyValue.key) && AttachmentTypes.areEqual(this.value, keyValue.value) && AttachmentTypes.areEqual(Integer.valueOf(this.keyStringIndex), Integer.valueOf(keyValue.keyStringIndex));
    }

    @Override
    public final int hashCode() {
        int i = this.cachedSize;
        // A cached 0 means "not yet computed", so a hash that really equals 0 is recomputed on
        // every call.
        if (i != 0) {
            return i;
        }
        // Folds the fields with multiplier 37: the unknownFields hash times 37 plus the key hash,
        // times 37 plus the value hash, times 37 plus 0. The index's hash, which is the int
        // itself, is then added. A null key or value contributes 0.
        int hashCode = Integer.valueOf(this.keyStringIndex).hashCode() + ((((((getUnknownFields().hashCode() * 37) + (this.key != null ? this.key.hashCode() : 0)) * 37) + (this.value != null ? this.value.hashCode() : 0)) * 37) + 0);
        this.cachedSize = hashCode;
        return hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.key != null) {
            LinkedSetBuilder.appendEscaped(sb, ", key=", this.key);
        }
        if (this.value != null) {
            sb.append(", value=").append(this.value);
        }
        // key_strindex is always appended, even when it is 0, while key and value appear only when
        // they are non-null.
        sb.append(", key_strindex=").append(this.keyStringIndex);
        return FloatHashing.replaceAndAppendChar(sb, 0, 2, "KeyValue{", '}');
    }
}
