/*
 * Reads and writes a Message in protobuf wire format, with tag 1 for id, 2 for text, 3 for the
 * repeated pairs and 4 for kind. Decode, encode, encodeReversed and encodedSize must agree, and
 * each skips a scalar equal to its zero value. Tags that decode does not know are kept and written
 * back out.
 */
package unnamed

class MessageAdapter(
    fieldEncoding: FieldEncoding,
    type: Class<Message>,
    syntax: Syntax
) : ProtoAdapter<Message>(fieldEncoding, type, syntax) {
    override fun decode(reader: ProtoReader): Message {
        var id: Long = 0L
        var text: String = ""
        val pairs: MutableList<KeyValue> = newList()
        var kind: Int = 0
        // Tags that are absent leave the zero values set above; forEachTag collects the bytes of
        // tags handled by readUnknownField and returns them.
        val unknownFields = reader.forEachTag { tag ->
            when (tag) {
                1 -> id = ProtoAdapter.INT64.decode(reader)
                2 -> text = ProtoAdapter.STRING.decode(reader)
                // Each tag-3 occurrence appends one entry, so entries keep their wire order.
                3 -> pairs.add(KeyValue.ADAPTER.decode(reader))
                4 -> kind = ProtoAdapter.INT32.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        return Message(
            id = id,
            text = text,
            pairs = pairs,
            kind = kind,
            unknownFields = unknownFields
        )
    }

    override fun encode(writer: ProtoWriter, value: Message) {
        if (value.id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.id)
        if (value.text != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.text)
        // Called without a check, because the repeated adapter writes one tag-3 record per entry
        // and nothing for an empty list.
        KeyValue.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.pairs)
        if (value.kind != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.kind)
        writer.writeBytes(value.unknownFields)
    }

    override fun encodeReversed(writer: ReverseProtoWriter, value: Message) {
        // ReverseProtoWriter builds its output from the end, so fields are written in the opposite
        // order to encode to produce the same byte order.
        writer.writeBytes(value.unknownFields)
        if (value.kind != 0) ProtoAdapter.INT32.encodeReversedWithTag(writer, 4, value.kind)
        KeyValue.ADAPTER.asRepeated().encodeReversedWithTag(writer, 3, value.pairs)
        if (value.text != "") ProtoAdapter.STRING.encodeReversedWithTag(writer, 2, value.text)
        if (value.id != 0L) ProtoAdapter.INT64.encodeReversedWithTag(writer, 1, value.id)
    }

    override fun encodedSize(value: Message): Int {
        // Must equal the bytes encode writes, counting each field under the same skip conditions.
        var size = value.unknownFields.size
        size += if (value.id != 0L) ProtoAdapter.INT64.encodedSizeWithTag(1, value.id) else 0
        size += if (value.text != "") ProtoAdapter.STRING.encodedSizeWithTag(2, value.text) else 0
        size += KeyValue.ADAPTER.asRepeated().encodedSizeWithTag(3, value.pairs)
        size += if (value.kind != 0) ProtoAdapter.INT32.encodedSizeWithTag(4, value.kind) else 0
        return size
    }
}
