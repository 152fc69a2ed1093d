package unnamed;

/**
 * A protobuf-style message with four layouts chosen by kind. Kind 0 holds two byte fields and
 * repeated pair entries. Kinds 1, 2 and 3 hold a header message, repeated entries and a byte
 * payload under the Envelope, Record and Batch field sets. Each constructor works out the encoded
 * size and passes it to ProtoMessage, and c later writes the same fields. Any field added to one
 * side must be added to the other, or the declared size and the written bytes will differ.
 */
public final class SerializedMessage extends ProtoMessage {
    public final int kind;
    /**
     * Holds the second byte array for kind 0, and the MessageHeader for the other kinds.
     */
    public final Object payload;
    public final byte[] data;
    /**
     * Holds a PairEntry array for kind 0, and a MessageEntry array for the other kinds.
     */
    public final ProtoMessage[] items;

    public SerializedMessage(byte[] bArr, byte[] bArr2, PairEntry[] pairEntries) {
        // The size is the sum of the two byte fields and the repeated pair entries under the
        // PairFields numbers.
        super(ProtoSizes.bytesSize(PairFields.data, bArr) + ProtoSizes.bytesSize(PairFields.extra, bArr2) + ProtoSizes.repeatedSize(PairFields.entries, pairEntries));
        this.kind = 0;
        this.data = bArr;
        this.payload = bArr2;
        this.items = pairEntries;
    }

    @Override // unnamed.ProtoMessage
    public final void c(ProtoWriter writer) {
        // The casts below match what each constructor stored for its kind. The size is summed in a
        // different order from the write order, which does not change the total.
        switch (this.kind) {
            case 0:
                writer.writeBytes(PairFields.data, this.data);
                writer.writeBytes(PairFields.extra, (byte[]) this.payload);
                writer.writeRepeated(PairFields.entries, (PairEntry[]) this.items);
                break;
            case 1:
                writer.writeMessage(EnvelopeFields.header, (MessageHeader) this.payload);
                writer.writeRepeated(EnvelopeFields.entries, (MessageEntry[]) this.items);
                writer.writeBytes(EnvelopeFields.payload, this.data);
                break;
            case 2:
                writer.writeMessage(RecordFields.header, (MessageHeader) this.payload);
                writer.writeRepeated(RecordFields.entries, (MessageEntry[]) this.items);
                writer.writeBytes(RecordFields.payload, this.data);
                break;
            default:
                writer.writeMessage(BatchFields.header, (MessageHeader) this.payload);
                writer.writeRepeated(BatchFields.entries, (MessageEntry[]) this.items);
                writer.writeBytes(BatchFields.payload, this.data);
                break;
        }
    }

    /**
     * The unused char parameter only tells this overload apart from the others. It selects kind 3,
     * the Batch fields.
     */
    public SerializedMessage(MessageHeader header, byte[] bArr, MessageEntry[] entries, char c) {
        super(ProtoSizes.messageSize(BatchFields.header, header) + ProtoSizes.bytesSize(BatchFields.payload, bArr) + ProtoSizes.repeatedSize(BatchFields.entries, entries));
        this.kind = 3;
        this.payload = header;
        this.data = bArr;
        this.items = entries;
    }

    /**
     * The three-argument overload selects kind 1, the Envelope fields.
     */
    public SerializedMessage(MessageHeader header, byte[] bArr, MessageEntry[] entries) {
        super(ProtoSizes.messageSize(EnvelopeFields.header, header) + ProtoSizes.bytesSize(EnvelopeFields.payload, bArr) + ProtoSizes.repeatedSize(EnvelopeFields.entries, entries));
        this.kind = 1;
        this.payload = header;
        this.data = bArr;
        this.items = entries;
    }

    /**
     * The unused byte parameter tells this overload apart from the others. It selects kind 2, the
     * Record fields.
     */
    public SerializedMessage(MessageHeader header, byte[] bArr, MessageEntry[] entries, byte b) {
        super(ProtoSizes.messageSize(RecordFields.header, header) + ProtoSizes.bytesSize(RecordFields.payload, bArr) + ProtoSizes.repeatedSize(RecordFields.entries, entries));
        this.kind = 2;
        this.payload = header;
        this.data = bArr;
        this.items = entries;
    }
}
