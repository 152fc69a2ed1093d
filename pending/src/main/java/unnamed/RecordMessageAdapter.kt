/*
 * Reads and writes RecordMessage in a tag-numbered wire format with six known fields: two byte
 * fields (1, 2), a string (3), a repeated KeyValue list (4), a signed 32-bit number (5) and an
 * unsigned 32-bit number (6). decode starts from defaults, overwrites them as tags arrive and
 * builds the message when the reader reports the end. Unknown tags go back to the reader and are
 * reattached as raw unknown fields. encode, encodeReverse and encodedSize share one rule: a field
 * equal to its default (empty bytes, empty string, zero) is skipped, so encodedSize matches what
 * the encoders write.
 */
package unnamed

class RecordMessageAdapter(fieldEncoding: FieldEncodingType, type: Class<*>, syntax: SyntaxVersion) :
    MessageAdapter<RecordMessage>(fieldEncoding, type, syntax) {
    /**
     * For scalar fields a repeated tag overwrites the earlier value, so the last one wins. Tag 4
     * appends instead, so duplicates pile up in the list. Fields never seen keep their defaults.
     */
    override fun decode(reader: DelegatingAdapter): RecordMessage {
        var firstBytes: UnknownFields = UnknownFields.EMPTY
        val list = AttachmentTypes.newList<KeyValue>()
        val token: Long = reader.beginMessage()
        var text = ""
        var firstNumber = 0
        var secondNumber = 0
        var secondBytes = UnknownFields.EMPTY
        val adapter = MessageAdapter.BYTES
        while (true) {
            val tag: Int = (reader.delegate as FieldReader).nextTag()
            // A tag of -1 ends the message. Unknown bytes from readAt(token) are copied into a
            // buffer only when non-empty, then read back whole. With none, EMPTY is used and no
            // buffer is made.
            if (tag == -1) {
                val unknownBytes: UnknownFields = reader.readAt(token)
                val buffer: ByteSinkBuffer?
                if (unknownBytes.size() > 0) {
                    buffer = BufferFactory.createWithOption(
                        "sink",
                        UnknownFields.EMPTY,
                        "value",
                        UnknownFields.EMPTY
                    )
                    buffer.write(unknownBytes)
                } else {
                    buffer = null
                }
                val unknownFields = if (buffer != null) {
                    buffer.readByteString(buffer.size)
                } else {
                    UnknownFields.EMPTY
                }
                return RecordMessage(firstBytes, secondBytes, text, list, firstNumber, secondNumber, unknownFields)
            } else if (tag == 1) {
                firstBytes = adapter.decode(reader) as UnknownFields
            } else if (tag == 2) {
                secondBytes = MessageAdapter.BYTES.decode(reader) as UnknownFields
            } else if (tag == 3) {
                text = MessageAdapter.STRING.decode(reader) as String
            } else if (tag == 4) {
                list.add(KeyValue.ADAPTER.decode(reader) as KeyValue)
            } else if (tag == 5) {
                // Field 5 is decoded as signed INT32 and field 6 as UINT32, yet both are kept as
                // Int.
                firstNumber = MessageAdapter.INT32.decode(reader) as Int
            } else if (tag != 6) {
                // Every tag outside 1 to 6 goes to readUnknownField; the end-of-message branch
                // then collects unknown bytes through readAt.
                reader.readUnknownField(tag)
            } else {
                secondNumber = MessageAdapter.UINT32.decode(reader) as Int
            }
        }
    }

    /**
     * Writes the unknown fields first, then the known fields from 6 down to 1. This is the exact
     * reverse of encodeReverse, which writes 1 up to 6 and the unknown fields last. Example: with
     * only firstNumber = 7 set, this writes the unknown fields, tag 5 with 7, and whatever the
     * repeated adapter emits for the list.
     */
    override fun encode(writer: MessageWriter, value: RecordMessage) {
        val message = value
        val unknownFields: UnknownFields = message.unknownFields()
        val firstBytes: UnknownFields = message.firstBytes
        val secondBytes: UnknownFields = message.secondBytes
        val text: String = message.text
        val firstNumber: Int = message.firstNumber
        val secondNumber: Int = message.secondNumber
        writer.writeBytes(unknownFields)
        if (secondNumber != 0) {
            MessageAdapter.UINT32.encodeWithTag(writer, 6, secondNumber)
        }
        if (firstNumber != 0) {
            MessageAdapter.INT32.encodeWithTag(writer, 5, firstNumber)
        }
        // The list is always handed to the repeated adapter, which decides for itself what an
        // empty list produces.
        KeyValue.ADAPTER.asRepeated().encodeWithTag(writer, 4, message.entries)
        if (text != "") {
            MessageAdapter.STRING.encodeWithTag(writer, 3, text)
        }
        val adapter = MessageAdapter.BYTES
        if (secondBytes != UnknownFields.EMPTY) {
            adapter.encodeWithTag(writer, 2, secondBytes)
        }
        if (firstBytes != UnknownFields.EMPTY) {
            adapter.encodeWithTag(writer, 1, firstBytes)
        }
    }

    /**
     * Writes the known fields in ascending tag order and appends the raw unknown fields at the
     * very end, mirroring encode step for step.
     */
    override fun encodeReverse(writer: TypedDelegate, value: RecordMessage) {
        val message = value
        val firstBytes: UnknownFields = message.firstBytes
        val secondBytes: UnknownFields = message.secondBytes
        val text: String = message.text
        val firstNumber: Int = message.firstNumber
        val secondNumber: Int = message.secondNumber
        val adapter = MessageAdapter.BYTES
        if (firstBytes != UnknownFields.EMPTY) {
            adapter.encodeWithTagReverse(writer, 1, firstBytes)
        }
        if (secondBytes != UnknownFields.EMPTY) {
            adapter.encodeWithTagReverse(writer, 2, secondBytes)
        }
        if (text != "") {
            MessageAdapter.STRING.encodeWithTagReverse(writer, 3, text)
        }
        KeyValue.ADAPTER.asRepeated().encodeWithTagReverse(writer, 4, message.entries)
        if (firstNumber != 0) {
            MessageAdapter.INT32.encodeWithTagReverse(writer, 5, firstNumber)
        }
        if (secondNumber != 0) {
            MessageAdapter.UINT32.encodeWithTagReverse(writer, 6, secondNumber)
        }
        writer.writeRaw(message.unknownFields())
    }

    /**
     * Adds up tag-plus-payload sizes for the same non-default fields the encoders write, then adds
     * the unknown fields' byte count with no tag, because those bytes are written as they are.
     * Example: with only firstNumber = 5, an empty list and no unknown fields, the result is
     * INT32's tagged size for 5 plus the repeated adapter's size for an empty list.
     */
    override fun encodedSize(value: RecordMessage): Int {
        val message = value
        val firstBytes = message.firstBytes
        val secondBytes = message.secondBytes
        val text = message.text
        val firstNumber = message.firstNumber
        val secondNumber = message.secondNumber
        val adapter = MessageAdapter.BYTES
        var size = if (firstBytes != UnknownFields.EMPTY) {
            adapter.encodedSizeWithTag(1, firstBytes)
        } else {
            0
        }
        if (secondBytes != UnknownFields.EMPTY) {
            size += adapter.encodedSizeWithTag(2, secondBytes)
        }
        if (text != "") {
            size += MessageAdapter.STRING.encodedSizeWithTag(3, text)
        }
        var total = size + KeyValue.ADAPTER.asRepeated().encodedSizeWithTag(4, message.entries)
        if (firstNumber != 0) {
            total += MessageAdapter.INT32.encodedSizeWithTag(5, firstNumber)
        }
        if (secondNumber != 0) {
            total += MessageAdapter.UINT32.encodedSizeWithTag(6, secondNumber)
        }
        return message.unknownFields().size() + total
    }
}
