/*
 * Converts a list of entries to and from protobuf wire format while keeping fields it does not
 * recognise. Decoding collects each field-1 value as an entry and sets the rest aside as unknown
 * bytes. Both encode paths put those bytes ahead of the entries, and the size method counts the
 * same bytes.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import unnamed.Syntax
import java.io.IOException
import okio.Buffer
import okio.ByteString

class MessageAdapter(
    fieldEncoding: FieldEncoding,
    type: Class<*>,
    syntax: Syntax,
) : ProtoAdapter<ProtoEntryList>(fieldEncoding, type, syntax) {

    @Throws(IOException::class)
    override fun decode(reader: ProtoReader): ProtoEntryList {
        val entries = mutableListOf<ProtoEntry>()
        val token = reader.beginMessage()
        while (true) {
            val tag = reader.nextTag()
            if (tag == -1) break
            // Any tag other than 1 is kept as an unknown field, so encoding the result again loses
            // nothing.
            if (tag != 1) {
                reader.readUnknownField(tag)
                continue
            }
            entries.add(ProtoEntry.ADAPTER.decode(reader))
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        // non-empty unknown fields are copied through a fresh buffer
        val unknownFieldsBuffer = if (unknownFields.size > 0) {
            Buffer().apply { write(unknownFields) }
        } else {
            null
        }
        // With no unknown fields there is no buffer, and ByteString.EMPTY is stored instead.
        return ProtoEntryList(entries, unknownFieldsBuffer?.readByteString() ?: ByteString.EMPTY)
    }

    override fun encode(writer: ProtoWriter, value: ProtoEntryList) {
        writer.writeBytes(value.unknownFields)
        ProtoEntry.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.entries)
    }

    /**
     * The reverse writer fills from the end, so writing the entries first still places the unknown
     * bytes before them, the same order as the forward encode.
     */
    override fun encode(writer: ReverseProtoWriter, value: ProtoEntryList) {
        ProtoEntry.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.entries)
        writer.writeBytes(value.unknownFields)
    }

    /**
     * This must match what encode writes: the tagged entries plus the raw unknown bytes.
     */
    override fun encodedSize(value: ProtoEntryList): Int {
        val size = ProtoEntry.ADAPTER.asRepeated().encodedSizeWithTag(1, value.entries)
        return value.unknownFields.size + size
    }
}
