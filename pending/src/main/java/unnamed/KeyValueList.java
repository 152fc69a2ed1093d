/*
 * Protobuf message, encoded length-delimited and using proto3 syntax, that holds one repeated
 * values list plus the unknown fields carried by the base class. Equality compares both parts, the
 * hash is memoized in the inherited cachedSize field, and toString leaves out an empty list.
 */
package unnamed;

import java.util.List;

public final class KeyValueList extends WireMessage {
    public static final WrappedMessageAdapter ADAPTER = new WrappedMessageAdapter(EncodingKind.LENGTH_DELIMITED, KeyValueList.class, ProtoSyntax.PROTO_3);
    public final List values;

    public KeyValueList(CopyOnWriteList values, UnknownFields unknownFields) {
        super(ADAPTER, unknownFields);
        this.values = AttachmentTypes.copyOf("values", values);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof KeyValueList)) {
            return false;
        }
        KeyValueList list = (KeyValueList) other;
        return getUnknownFields().equals(list.getUnknownFields()) && values.equals(list.values);
    }

    @Override
    public final int hashCode() {
        int cached = this.cachedSize;
        // Zero means the hash has not been computed yet, so a hash that really is zero is
        // recomputed on every call. The value is the unknown-fields hash times 37 plus the list
        // hash.
        if (cached == 0) {
            int unknownHash = getUnknownFields().hashCode() * 37;
            return this.cachedSize = values.hashCode() + unknownHash;
        }
        return cached;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        List values = this.values;
        if (!values.isEmpty()) {
            builder.append(", values=");
            builder.append(values);
        }
        // The arguments 0 and 2 cover the leading ", " that the values branch writes, and the
        // KeyValueList{ prefix and closing brace frame the result; with an empty list the builder
        // passed in is empty.
        return FloatHashing.replaceAndAppendChar(builder, 0, 2, "KeyValueList{", '}');
    }
}
