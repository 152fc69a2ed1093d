/*
 * Processes field entries in two modes that share a ValueStack. type 0, built by the first
 * constructor, measures each entry and adds it to a running total. type 1 writes each entry as a
 * length-prefixed message. Sizes worked out in the measuring mode are stored on the stack, so the
 * writing mode can read them back for its length prefixes.
 */
package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.BiConsumer;

public final class FieldWriter implements BiConsumer {
    public final int type;
    public final ValueStack context;
    public final Object target;
    public final MetricField tag;

    public FieldWriter(ValueStack context, int[] size, MetricField messageSetSerializer) {
        this.type = 0;
        this.context = context;
        this.target = size;
        this.tag = messageSetSerializer;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object entry, Object emitter) {
        switch (this.type) {
            case 0:
                int[] size = (int[]) this.target;
                FieldEntry fieldEntry = (FieldEntry) entry;
                ValueStack context = this.context;
                // The slot is reserved first and filled once fieldSize is known.
                int slot = context.appendInt();
                int bytesSize = !fieldEntry.payload.isEmpty() ? ByteSizer.computeBytesSize(WireTags.TAG_A, fieldEntry.toByteArray()) : 0;
                int fieldSize = FieldSizer.computeFieldSize(WireTags.TAG_B, fieldEntry, emitter, AuthSecurity.DEFAULT_OPTIONS, context) + bytesSize;
                context.values[slot] = fieldSize;
                // Adds the tag, the length varint and the body; e.g. tagSize 1, varint 2 and
                // fieldSize 200 grow size[0] by 203. An empty payload contributes 0 bytes to the
                // body.
                size[0] = this.tag.tagSize + VarintSizer.computeVarint(fieldSize) + fieldSize + size[0];
                break;
            default:
                MessageWriter writer = (MessageWriter) this.target;
                MetricField tag = this.tag;
                ValueStack stack = this.context;
                FieldEntry fieldEntry2 = (FieldEntry) entry;
                try {
                    // The length prefix is read back from the stack, so the stack has to hold this
                    // entry's size before writing starts.
                    writer.writeLengthPrefix(tag, stack.readInt());
                    if (!fieldEntry2.payload.isEmpty()) {
                        writer.writeBytesField(WireTags.TAG_A, fieldEntry2.toByteArray());
                    }
                    writer.writeMessageField(WireTags.TAG_B, fieldEntry2, emitter, AuthSecurity.DEFAULT_OPTIONS, stack);
                    writer.endMessage();
                    break;
                } catch (IOException e) {
                    // accept cannot throw checked exceptions, so I/O failures leave as
                    // UncheckedIOException.
                    throw new UncheckedIOException(e);
                }
        }
    }

    public FieldWriter(MessageWriter messageSink, MetricField tag, ValueStack context) {
        this.type = 1;
        this.target = messageSink;
        this.tag = tag;
        this.context = context;
    }
}
