package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import okio.Buffer
import okio.ByteString

/**
 * Collects unknown fields in a buffer and hands them out as a single byte string.
 */
abstract class ProtoFieldBuffer {
  /**
   * While buffer is non-null, collected bytes live there and unknownFields is empty. Otherwise
   * unknownFields holds all of them.
   */
  @Transient var buffer: Buffer? = null
  @Transient var writer: ProtoWriter? = null
  @Transient var unknownFields: ByteString = ByteString.EMPTY

  /**
   * Encodes a value with the given tag and encoding as an unknown field.
   */
  fun writeField(tag: Int, fieldEncoding: FieldEncoding, value: Long?) {
    if (buffer == null) {
      buffer = Buffer()
      // Bytes taken earlier are copied in first, so they stay ahead of newly written fields.
      writer = ProtoWriter(buffer!!).also { it.writeBytes(unknownFields) }
      unknownFields = ByteString.EMPTY
    }
    (fieldEncoding.rawProtoAdapter() as ProtoAdapter<Any>).encodeWithTag(writer!!, tag, value)
  }

  /**
   * Appends already encoded unknown fields.
   */
  fun writeUnknownFields(unknownFields: ByteString) {
    if (unknownFields.size <= 0) return

    if (buffer == null) {
      buffer = Buffer()
      writer = ProtoWriter(buffer!!).also { it.writeBytes(this.unknownFields) }
      this.unknownFields = ByteString.EMPTY
    }
    writer!!.writeBytes(unknownFields)
  }

  /**
   * Returns all collected unknown fields, draining the internal buffer into a byte string.
   */
  fun takeUnknownFields(): ByteString {
    val buffer = buffer
    if (buffer != null) {
      // Draining empties the buffer. The next write starts a new buffer seeded with these bytes.
      unknownFields = buffer.readByteString(buffer.size)
      writer = null
      this.buffer = null
    }

    return unknownFields
  }
}
