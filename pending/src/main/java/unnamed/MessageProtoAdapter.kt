/*
 * Encodes and decodes Message with Wire's protobuf runtime. It covers three string fields at tags
 * 1 to 3, a repeated KeyValue list at tag 12, and five nested messages at tags 5, 7, 9, 10 and 11,
 * where decoding keeps only the last one seen. encodedSize, encode and encodeReverse must use the
 * same fields, tags and skip rules, or the computed size will not match the bytes written. A
 * string field is written only when it is not empty, and unknown fields are carried through as raw
 * bytes.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import unnamed.Syntax
import okio.ByteString

public class MessageProtoAdapter(
  fieldEncoding: FieldEncoding,
  type: Class<*>,
  syntax: Syntax,
) : ProtoAdapter<Message>(fieldEncoding, type, null, syntax) {
  public override fun encodedSize(`value`: Message): Int {
    var size = value.unknownFields.size
    // An id of "ab" adds 4 bytes: one tag byte, one length byte and two content bytes. An empty id
    // adds nothing.
    size += if (value.id != "") ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) else 0
    size += if (value.threadId != "") ProtoAdapter.STRING.encodedSizeWithTag(2, value.threadId) else
        0
    size += if (value.content != "") ProtoAdapter.STRING.encodedSizeWithTag(3, value.content) else 0
    // Each KeyValue entry adds its own tag and length, and an empty list adds nothing.
    size += KeyValue.ADAPTER.asRepeated().encodedSizeWithTag(12, value.keyValues)
    // These values may be null, and Wire counts a null value as 0 bytes, so an unset field adds
    // nothing.
    size += Attachment.ADAPTER.encodedSizeWithTag(5,
        value.attachment)
    size += Link.ADAPTER.encodedSizeWithTag(7,
        value.link)
    size += Media.ADAPTER.encodedSizeWithTag(9,
        value.media)
    size += Reference.ADAPTER.encodedSizeWithTag(10,
        value.reference)
    size += Source.ADAPTER.encodedSizeWithTag(11,
        value.source)
    return size
  }

  /**
   * Fields are written in the order 1, 2, 3, 12, 5, 7, 9, 10, 11, followed by the unknown fields.
   * Readers accept any order, but this order fixes the exact output bytes.
   */
  public override fun encode(writer: ProtoWriter, `value`: Message): Unit {
    if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
    if (value.threadId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.threadId)
    if (value.content != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.content)
    KeyValue.ADAPTER.asRepeated().encodeWithTag(writer, 12, value.keyValues)
    Attachment.ADAPTER.encodeWithTag(writer, 5, value.attachment)
    Link.ADAPTER.encodeWithTag(writer, 7, value.link)
    Media.ADAPTER.encodeWithTag(writer, 9, value.media)
    Reference.ADAPTER.encodeWithTag(writer, 10, value.reference)
    Source.ADAPTER.encodeWithTag(writer, 11, value.source)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * ReverseProtoWriter builds its output from the end, so these calls run in the exact reverse of
   * encode to give the same byte order.
   */
  public override fun encodeReverse(writer: ReverseProtoWriter, `value`: Message): Unit {
    writer.writeBytes(value.unknownFields)
    Source.ADAPTER.encodeWithTag(writer, 11, value.source)
    Reference.ADAPTER.encodeWithTag(writer, 10, value.reference)
    Media.ADAPTER.encodeWithTag(writer, 9, value.media)
    Link.ADAPTER.encodeWithTag(writer, 7, value.link)
    Attachment.ADAPTER.encodeWithTag(writer, 5, value.attachment)
    KeyValue.ADAPTER.asRepeated().encodeWithTag(writer, 12, value.keyValues)
    if (value.content != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.content)
    if (value.threadId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.threadId)
    if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
  }

  public override fun decode(reader: ProtoReader): Message {
    // Absent string fields decode as empty strings, and absent nested messages decode as null.
    var id: String = ""
    var threadId: String = ""
    var content: String = ""
    val keyValues = mutableListOf<KeyValue>()
    var attachment: Attachment? = null
    var link: Link? = null
    var media: Media? = null
    var reference: Reference? = null
    var source: Source? = null
    // forEachTag runs the block once per field tag and returns the bytes of every field passed to
    // readUnknownField.
    val unknownFields = reader.forEachTag { tag ->
        when (tag) {
          1 -> id = ProtoAdapter.STRING.decode(reader)
          2 -> threadId = ProtoAdapter.STRING.decode(reader)
          3 -> content = ProtoAdapter.STRING.decode(reader)
          // Each occurrence of tag 12 appends one entry, so the entries keep their order on the
          // wire.
          12 -> keyValues.add(KeyValue.ADAPTER.decode(reader))
          // Tags 5, 7, 9, 10 and 11 form one choice group: decoding any of them clears the other
          // four, so the last one on the wire wins. For example, tag 7 followed by tag 5 leaves
          // only attachment set.
          5 -> { attachment = Attachment.ADAPTER.decode(reader)
              link = null
              media = null
              reference = null
              source = null
          }
          7 -> { link = Link.ADAPTER.decode(reader)
              attachment = null
              media = null
              reference = null
              source = null
          }
          9 -> { media = Media.ADAPTER.decode(reader)
              attachment = null
              link = null
              reference = null
              source = null
          }
          10 -> { reference = Reference.ADAPTER.decode(reader)
              attachment = null
              link = null
              media = null
              source = null
          }
          11 -> { source = Source.ADAPTER.decode(reader)
              attachment = null
              link = null
              media = null
              reference = null
          }
          else -> reader.readUnknownField(tag)
        }
      }
    return Message(
      id = id,
      threadId = threadId,
      content = content,
      keyValues = keyValues,
      attachment = attachment,
      link = link,
      media = media,
      reference = reference,
      source = source,
      unknownFields = unknownFields
    )
  }

  /**
   * Only the unknown fields are dropped; every known field, strings included, is kept unchanged.
   */
  public override fun redact(`value`: Message): Message = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
