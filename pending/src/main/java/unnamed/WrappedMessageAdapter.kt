/*
 * Reads and writes WrappedMessage in protobuf form with Wire, with its KeyValue entries as
 * repeated field 1 and any other fields kept as unknown bytes. decode collects field 1 until
 * nextTag returns -1, and the reader gathers every other tag for endMessageAndGetUnknownFields.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import unnamed.Syntax
import okio.Buffer
import okio.ByteString

class WrappedMessageAdapter(
    fieldEncoding: FieldEncoding,
    type: Class<*>,
    syntax: Syntax
) : ProtoAdapter<WrappedMessage>(fieldEncoding, type, null, syntax) {
    override fun decode(reader: ProtoReader): WrappedMessage {
        var unknownFields: Buffer? = null
        val value = mutableListOf<KeyValue>()
        val token = reader.beginMessage()
        while (true) {
            val tag = reader.nextTag()
            if (tag == -1) break
            when (tag) {
                1 -> value.add(KeyValue.ADAPTER.decode(reader))
                else -> reader.readUnknownField(tag)
            }
        }
        val unknownField = reader.endMessageAndGetUnknownFields(token)
        // Empty unknown fields map to ByteString.EMPTY without allocating a buffer.
        if (unknownField.size > 0) {
            unknownFields = Buffer()
            unknownFields.write(unknownField)
        }
        return WrappedMessage(value = value, unknownFields = unknownFields?.readByteString() ?: ByteString.EMPTY)
    }

    override fun encode(
        writer: ProtoWriter,
        value: WrappedMessage
    ) {
        writer.writeBytes(value.unknownFields)
        KeyValue.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.value)
    }

    override fun encode(
        writer: ReverseProtoWriter,
        value: WrappedMessage
    ) {
        // ReverseProtoWriter builds its output from the end, so writing field 1 before the unknown
        // bytes puts the unknown bytes first, which matches the forward encode.
        KeyValue.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.value)
        writer.writeBytes(value.unknownFields)
    }

    override fun encodedSize(
        value: WrappedMessage
    ): Int {
        // The size counts the tagged KeyValue entries plus the raw unknown bytes, the same two
        // parts that both encode methods write.
        return KeyValue.ADAPTER.asRepeated().encodedSizeWithTag(1, value.value) + value.unknownFields.size
    }
}
