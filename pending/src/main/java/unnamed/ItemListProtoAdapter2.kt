/*
 * Encodes and decodes ItemList messages whose only known field is tag 1, a repeated ItemMessage,
 * and carries every other field along as unknown bytes. Sizing, forward encoding and reverse
 * encoding each cover both the items and the unknown fields. Decoding collects the two back into a
 * new ItemList.
 */
package unnamed

import java.io.IOException

public class ItemListProtoAdapter2(
    encoding: EncodingKind,
    type: Class<*>,
    syntax: SyntaxKind,
) : MessageAdapter<ItemList>(encoding, type, syntax) {
    public override fun encodedSize(value: ItemList): Int {
        var result = 0
        result += ItemMessage.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return result + value.unknownFields().size()
    }

    /**
     * Unknown field bytes are written before the tag-1 items, while the reverse variant below
     * takes the same two steps in the opposite order.
     */
    public override fun encode(writer: MessageWriter, value: ItemList) {
        writer.writeBytes(value.unknownFields())
        ItemMessage.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
    }

    public override fun encodeWithReverse(writer: ReverseMessageWriter, value: ItemList) {
        ItemMessage.ADAPTER.asRepeated().encodeWithTagReverse(writer, 1, value.items)
        writer.writeBytes(value.unknownFields())
    }

    @Throws(IOException::class)
    public override fun decode(reader: CacheEntryStore): ItemList {
        val emptyBytes = UnknownFields.EMPTY
        val items = AttachmentTypes.newMutableList()
        // The token from beginMessage must be handed back to endMessageAndGetUnknownFields so the
        // reader can close this message and return the fields it set aside.
        val token = reader.beginMessage()
        while (true) {
            // A tag of -1 ends the loop, tag 1 decodes one more item, and every other tag goes to
            // readUnknownField.
            val tag = (reader.tagSource as TagReader).nextTag()
            when (tag) {
                -1 -> break
                1 -> items.add(ItemMessage.ADAPTER.decode(reader))
                else -> reader.readUnknownField(tag)
            }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        // Unknown fields are copied through a buffer only when there are any
        val buffer: Buffer3?
        if (unknownFields.size() > 0) {
            buffer = BufferSupport.newBuffer("sink", emptyBytes, "value", emptyBytes)
            buffer.write(unknownFields)
        } else {
            buffer = null
        }
        return ItemList(items, if (buffer != null) buffer.readByteString(buffer.size) else emptyBytes)
    }
}
