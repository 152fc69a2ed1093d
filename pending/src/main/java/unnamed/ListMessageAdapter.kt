/*
 * Encodes and decodes a ListMessage as repeated ListEntry values under tag 1, plus raw
 * unknown-field bytes. The encodeReverse method makes the same two calls as encode in the opposite
 * order, for a writer that fills from back to front.
 */
package unnamed

import java.io.IOException

class ListMessageAdapter(fieldEncoding: FieldEncoding, type: Class<*>?, syntax: Syntax?) :
    ProtoAdapter<ListMessage?>(fieldEncoding, type, syntax) {
    /**
     * The size is the tagged size of the repeated entries plus the unknown bytes; a null value
     * throws here.
     */
    override fun encodedSize(value: ListMessage?): Int {
        return ListEntry.ADAPTER.asRepeated().encodedSizeWithTag(1, value!!.entries) +
            value.unknownFields().size()
    }

    override fun encode(writer: ProtoWriter?, value: ListMessage?) {
        writer!!.writeBytes(value!!.unknownFields())
        ListEntry.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.entries)
    }

    override fun encodeReverse(writer: ReverseProtoWriter?, value: ListMessage?) {
        ListEntry.ADAPTER.asRepeated().encodeWithTag(writer, 1, value!!.entries)
        writer!!.writeBytes(value.unknownFields())
    }

    @Throws(IOException::class)
    override fun decode(reader: DelegatingAdapter): ListMessage {
        val unknownFields = UnknownFields.EMPTY
        val messages = Lists.newList()
        // The token is kept so that readAt can later return the bytes from unrecognised tags.
        val token = reader.size3()
        while (true) {
            val tag = (reader.delegate as TagReader).nextTag()
            // A tag of -1 marks the end of the message.
            if (tag == -1) break
            when (tag) {
                // Tag 1 decodes one entry; any other tag is passed to seek.
                1 -> messages.add(ListEntry.ADAPTER.decode(reader) as ListEntry)
                else -> reader.seek(tag)
            }
        }
        val bytesOutput = reader.readAt(token)
        // Non-empty unknown fields are copied through a fresh buffer
        val unknownFieldsWriter = if (bytesOutput.size() > 0) PathShapes4.createWithOption(
            "sink",
            unknownFields,
            "value",
            unknownFields,
        ) else null
        // With no leftover bytes there is no writer, so the ListMessage gets UnknownFields.EMPTY.
        unknownFieldsWriter?.write(bytesOutput)
        return ListMessage(
            messages,
            unknownFieldsWriter?.readByteString(unknownFieldsWriter.size) ?: unknownFields,
        )
    }
}
