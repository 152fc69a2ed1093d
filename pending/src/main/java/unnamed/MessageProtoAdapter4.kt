/*
 * A Wire ProtoAdapter for Message4, with field 1 as an int32 count and field 2 as a repeated
 * string list. Tags it does not recognize are kept as unknown fields and written back out. A count
 * of 0 is never written, and encodedSize skips it in the same way, so the size always matches what
 * encode produces. The reverse-writer encode writes the same fields in the opposite order, because
 * that writer builds the output from the end. redact clears only the unknown fields.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import unnamed.Syntax
import okio.ByteString

public class MessageProtoAdapter4 : ProtoAdapter<Message4> {
  public constructor(
    fieldEncoding: FieldEncoding,
    type: Class<*>,
    syntax: Syntax
  ) : super(fieldEncoding, type, null, syntax) {
  }

  public override fun encodedSize(`value`: Message4): Int {
    var size = 0
    // A zero count adds no bytes, just as encode writes no field 1 for it.
    if (`value`.count != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, `value`.count)
    // Each list entry is tagged separately, so an empty list adds 0 bytes.
    size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, `value`.list)
    size += `value`.unknownFields.size
    return size
  }

  public override fun encode(writer: ProtoWriter, `value`: Message4) {
    if (`value`.count != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, `value`.count)
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, `value`.list)
    writer.writeBytes(`value`.unknownFields)
  }

  /**
   * The order is reversed: unknown fields, then the list, then the count. Read forward, this gives
   * count, list, unknown fields, the same order as the forward encode.
   */
  public override fun encode(writer: ReverseProtoWriter, `value`: Message4) {
    writer.writeBytes(`value`.unknownFields)
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, `value`.list)
    if (`value`.count != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, `value`.count)
  }

  public override fun decode(reader: ProtoReader): Message4 {
    var count: Int = 0
    val list = mutableListOf<String>()
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // If tag 1 appears more than once, the last value wins. If it is missing, count stays 0.
        1 -> count = ProtoAdapter.INT32.decode(reader)
        // Each occurrence of tag 2 adds to the list, so strings keep the order in which they
        // appear in the input.
        2 -> ProtoAdapter.STRING.tryDecode(reader, list)
        else -> reader.readUnknownField(tag)
      }
    }
    return Message4(
      count = count,
      list = list,
      unknownFields = unknownFields
    )
  }

  /**
   * The count and list are kept unchanged. Only the unknown bytes are replaced with an empty
   * ByteString.
   */
  public override fun redact(`value`: Message4): Message4 = `value`.copy(
    unknownFields = ByteString.EMPTY
  )
}
