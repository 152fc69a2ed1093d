/*
 * Converts AttachmentsMessage to and from protobuf wire format. Extras go in field 1, the repeated
 * attachments in field 2 and the label in field 3, and unrecognised fields are kept as raw bytes.
 * encodedSize must match what the encode overloads write. The ProtoWriter overload and the
 * ReverseProtoWriter overload call the fields in opposite order, so both emit unknown fields,
 * label, attachments and extras in that byte order.
 */
package unnamed

import java.io.IOException

class AttachmentsMessageProtoAdapter(
  fieldEncoding: FieldEncoding,
  type: Class<*>,
  syntax: Syntax
) : ProtoAdapter<AttachmentsMessage>(fieldEncoding, type, syntax) {
  public override fun encodedSize(`value`: AttachmentsMessage): Int {
    var size = 0
    val extras: Extras? = value.extras
    if (extras != null) size += Extras.ADAPTER.encodedSizeWithTag(1, value.extras)
    val label: String = value.label
    // An empty label is left off the wire and adds no bytes; decode then restores it as the empty
    // default.
    if (label != "") size += STRING.encodedSizeWithTag(3, label)
    size += AttachmentItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.attachments)
    size += value.unknownFields.size
    return size
  }

  public override fun encode(writer: ProtoWriter, `value`: AttachmentsMessage) {
    writer.writeBytes(value.unknownFields)
    val label: String = value.label
    if (label != "") STRING.encodeWithTag(writer, 3, label)
    AttachmentItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.attachments)
    val extras: Extras? = value.extras
    if (extras != null) Extras.ADAPTER.encodeWithTag(writer, 1, value.extras)
  }

  public override fun encode(writer: ReverseProtoWriter, `value`: AttachmentsMessage) {
    val extras: Extras? = value.extras
    if (extras != null) Extras.ADAPTER.encodeWithTag(writer, 1, value.extras)
    AttachmentItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.attachments)
    val label: String = value.label
    if (label != "") STRING.encodeWithTag(writer, 3, label)
    writer.writeBytes(value.unknownFields)
  }

  @Throws(IOException::class)
  public override fun decode(reader: ProtoReader): AttachmentsMessage {
    var extras: Extras? = null
    val attachments = mutableListOf<AttachmentItem>()
    var label: String = ""
    // Tags with no matching branch are collected into unknownFields, and a repeated tag 1 or 3
    // keeps the last value read.
    val unknownFields = reader.forEachTag { tag ->
        when (tag) {
          1 -> extras = Extras.ADAPTER.decode(reader)
          2 -> attachments.add(AttachmentItem.ADAPTER.decode(reader))
          3 -> label = STRING.decode(reader)
          else -> reader.readUnknownField(tag)
        }
    }
    return AttachmentsMessage(
      extras = extras,
      attachments = attachments,
      label = label,
      unknownFields = unknownFields
    )
  }
}
