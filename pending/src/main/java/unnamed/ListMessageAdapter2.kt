/*
 * Wire protobuf adapter for ListMessage. Field 1 holds repeated Attachment entries. Every other
 * field is kept as raw unknown bytes, so it survives a decode and encode round trip.
 */
package unnamed

import java.io.IOException
import java.lang.Class

class ListMessageAdapter2 @JvmOverloads constructor(
    fieldEncoding: FieldEncoding,
    messageType: Class<ListMessage>,
    syntax: Syntax
) :
    ProtoAdapter<ListMessage>(fieldEncoding, messageType, syntax) {
    @Throws(IOException::class)
    override fun decode(reader: ProtoReader): ListMessage {
        val attachments = AttachmentTypes.L()
        val unknownFields = Buffer3()
        val token = reader.beginMessage()
        while (true) {
            val tag = reader.nextTag()
            // nextTag returns -1 at the end of the message. Unknown tags are read and recorded by
            // the reader, not dropped.
            if (tag == -1) break
            when (tag) {
                1 -> attachments.add(Attachment.ADAPTER.decode(reader))
                else -> reader.readUnknownField(tag)
            }
        }
        reader.endMessageAndGetUnknownFields(token).run {
            // Unknown bytes are copied out only when there are some; otherwise the constructor
            // without them is used.
            if(this.size > 0) {
                unknownFields.write(this)
                return ListMessage(attachments, unknownFields.readByteString())
            }
        }
        return ListMessage(attachments)
    }

    override fun encode(writer: ProtoWriter, value: ListMessage) {
        Attachment.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.attachments)
        writer.writeBytes(value.unknownFields)
    }

    override fun encode(writer: ReverseProtoWriter, value: ListMessage) {
        // The reverse writer fills from the end, so writing unknown fields first puts them after
        // the attachments, as in the forward encode.
        writer.writeBytes(value.unknownFields)
        Attachment.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.attachments)
    }

    /**
     * Must match encode: the tagged attachment bytes plus the raw unknown bytes.
     */
    override fun encodedSize(value: ListMessage) =
        Attachment.ADAPTER.asRepeated().encodedSizeWithTag(1, value.attachments) +
                value.unknownFields.size
}
