/*
 * Converts struct value messages to and from plain Kotlin values: null, numbers as Double,
 * strings, booleans, maps and lists, each under its own field tag from 1 to 6. Each direction has
 * two paths, one for ProtoReader and ProtoWriter and one for DelegatingAdapter and TypedDelegate,
 * and both share the same tag table. Decoding keeps only the last recognised field, so a message
 * holding several kinds yields the one read last. Only null gets custom tag-and-length handling;
 * non-null values use the superclass.
 */
package unnamed

import java.io.IOException
import kotlin.reflect.KClass

/** Decodes and encodes struct values. */
class StructValueProtoAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>,
  syntax: Syntax,
  identity: Any?,
  flags: Int
) : ProtoAdapter<Any?>(fieldEncoding, type, syntax, identity, flags) {
  /**
   * Goes through decodeValue, which reads strings straight from the reader instead of through
   * STRING.
   */
  @Throws(IOException::class)
  override fun decode(reader: ProtoReader) = decodeValue(reader)

  @Throws(IOException::class)
  override fun decode(reader: DelegatingAdapter): Any? {
    // The token from beginMessage must be handed back to endMessageAndGetUnknownFields to close
    // this message.
    val token = reader.beginMessage()
    // Tags come from the underlying ProtoReader while values decode through reader, and the cast
    // throws if the delegate is any other type.
    val delegate = reader.delegate as ProtoReader
    var result: Any? = null
    loop@ while (true) {
      // A tag of -1 means the message has ended, and unrecognised tags are skipped without
      // changing result.
      when (delegate.nextTag()) {
        -1 ->
          break@loop
        // A null value discards whatever was read before it.
        1 -> {
          // The null field's body is still consumed so the reader moves past it.
          STRUCT_NULL.decode(reader)
          result = null
        }
        2 -> result = DOUBLE.decode(reader)
        3 -> result = STRING.decode(reader)
        4 -> result = BOOL.decode(reader)
        5 -> result = STRUCT_MAP.decode(reader)
        6 -> result = STRUCT_LIST.decode(reader)
        else -> delegate.skip()
      }
    }
    // Unknown fields returned here are dropped.
    reader.endMessageAndGetUnknownFields(token)
    // An empty message decodes to null.
    return result
  }

  override fun encode(writer: ProtoWriter, value: Any?) = encodeValue(writer, value)

  override fun encode(writer: TypedDelegate, value: Any?) {
    // Every Number is written as a Double, so Int 3 is stored as 3.0 and decodes back as a Double.
    when (value) {
      null -> STRUCT_NULL.encodeWithTag(writer, 1, value)
      is Number -> DOUBLE.encodeWithTag(writer, 2, value.toDouble())
      is String -> STRING.encodeWithTag(writer, 3, value)
      is Boolean -> BOOL.encodeWithTag(writer, 4, value)
      is Map<*, *> -> STRUCT_MAP.encodeWithTag(writer, 5, value)
      is List<*> -> STRUCT_LIST.encodeWithTag(writer, 6, value)
      else -> throw IllegalArgumentException("unexpected struct value: $value")
    }
  }

  override fun encodeWithTag(writer: ProtoWriter, tag: Int, value: Any?) {
    if (value == null) {
      // The value is written first, then its length and tag.
      val token = writer.byteCount()
      encode(writer, value)
      // The length is how much byteCount grew while encode ran.
      writer.writeVarint32(writer.byteCount() - token)
      writer.writeTag(tag, fieldEncoding)
    } else {
      super.encodeWithTag(writer, tag, value)
    }
  }

  override fun encodeWithTag(writer: TypedDelegate, tag: Int, value: Any?) {
    if (value == null) {
      // This writer goes forward, so the tag and length come first; the length from encodedSize
      // must match what encode writes.
      writer.writeTag(tag, fieldEncoding)
      writer.writeVarint32(encodedSize(value))
      encode(writer, value)
    } else {
      super.encodeWithTag(writer, tag, value)
    }
  }

  /**
   * Uses the same type-to-tag table as encode, so the length prefix matches the bytes written,
   * including the inner field's tag.
   */
  override fun encodedSize(value: Any?): Int = 
    when (value) {
      null -> STRUCT_NULL.encodedSizeWithTag(1, value)
      is Number -> DOUBLE.encodedSizeWithTag(2, value.toDouble())
      is String -> STRING.encodedSizeWithTag(3, value)
      is Boolean -> BOOL.encodedSizeWithTag(4, value)
      is Map<*, *> -> STRUCT_MAP.encodedSizeWithTag(5, value)
      is List<*> -> STRUCT_LIST.encodedSizeWithTag(6, value)
      else -> throw IllegalArgumentException("unexpected struct value: $value")
    }

  override fun encodedSizeWithTag(tag: Int, value: Any?): Int {
    return when {
      value == null -> {
        val size = encodedSize(value)
        // The key is (tag shl 3) or the wire type, so tag 1 gives a key under 16, which fits in
        // one varint byte.
        val tagSize = ProtoSizes.varint32Size((tag shl 3) or FieldEncoding.VARINT.value)
        // The total is length prefix plus key plus body; a 2-byte body under tag 1 gives 1 + 1 + 2
        // = 4.
        ProtoSizes.varint32Size(size) + tagSize + size
      }
      else -> super.encodedSizeWithTag(tag, value)
    }
  }

  @Throws(IOException::class)
  private fun decodeValue(reader: ProtoReader): Any? {
    val token = reader.beginMessage()
    var result: Any? = null
    loop@ while (true) {
      when (reader.nextTag()) {
        -1 ->
          break@loop
        // A null value discards whatever was read before it.
        1 -> {
          STRUCT_NULL.decode(reader)
          result = null
        }
        2 -> result = DOUBLE.decode(reader)
        // Strings are read directly here, while the DelegatingAdapter path goes through STRING.
        3 -> result = reader.readString()
        4 -> result = BOOL.decode(reader)
        5 -> result = STRUCT_MAP.decode(reader)
        6 -> result = STRUCT_LIST.decode(reader)
        else -> reader.skip()
      }
    }
    reader.endMessageAndGetUnknownFields(token)
    return result
  }

  /**
   * Uses the same tag table as the TypedDelegate encode but writes through a ProtoWriter.
   */
  private fun encodeValue(writer: ProtoWriter, value: Any?) {
    when (value) {
      null -> STRUCT_NULL.encodeWithTag(writer, 1, value)
      is Number -> DOUBLE.encodeWithTag(writer, 2, value.toDouble())
      is String -> STRING.encodeWithTag(writer, 3, value)
      is Boolean -> BOOL.encodeWithTag(writer, 4, value)
      is Map<*, *> -> STRUCT_MAP.encodeWithTag(writer, 5, value)
      is List<*> -> STRUCT_LIST.encodeWithTag(writer, 6, value)
      else -> throw IllegalArgumentException("unexpected struct value: $value")
    }
  }
}
