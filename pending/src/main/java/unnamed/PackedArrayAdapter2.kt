/*
 * ProtoAdapter that maps a packed, length-delimited protobuf field to a primitive IntArray or
 * LongArray, delegating every element to elementAdapter. The kind value selects the array type.
 * Decoding reads a single element and wraps it in a one-element array. Encoding writes each
 * element with no per-element tag, and null or empty arrays are skipped and sized as zero.
 */
package unnamed

import java.io.IOException

/**
 * The declared type and identity are LongArray when kind is 1 and IntArray otherwise; the method
 * bodies test for kind 0 instead.
 */
class PackedArrayAdapter(
    val elementAdapter: ProtoAdapter<Any>,
    val kind: Int,
) : ProtoAdapter<Any>(
    fieldEncoding = FieldEncoding.LENGTH_DELIMITED,
    type = if (kind == 1) LongArray::class else IntArray::class,
    typeUrl = elementAdapter.typeUrl,
    identity = if (kind == 1) LongArray(0) else IntArray(0),
) {
    @Throws(IOException::class)
    override fun decode(protoReader: ProtoReader): Any {
        // Each call decodes one element, so a decoded 7 yields the array [7].
        return when (kind) {
            0 -> {
                val result = IntArray(1)
                // The decoded Number is narrowed with toInt, which keeps only the low 32 bits of a
                // larger Long.
                result[0] = (elementAdapter.decode(protoReader) as Number).toInt()
                result
            }

            else -> {
                val result = LongArray(1)
                result[0] = (elementAdapter.decode(protoReader) as Number).toLong()
                result
            }
        }
    }

    @Throws(IOException::class)
    override fun fromJson(reader: DelegatingAdapter): Any {
        return when (kind) {
            0 -> {
                val result = IntArray(1)
                // Same one-element wrapping as decode, reading from JSON instead.
                result[0] = (elementAdapter.fromJson(reader) as Number).toInt()
                result
            }

            else -> {
                val result = LongArray(1)
                result[0] = (elementAdapter.fromJson(reader) as Number).toLong()
                result
            }
        }
    }

    // Elements are written front to back.
    override fun encode(writer: ProtoWriter, value: Any) {
        when (kind) {
            0 -> {
                value as IntArray
                for (i in value.indices) {
                    // Elements go through elementAdapter.encode, which writes no tag, so the
                    // values sit back to back inside one length-delimited payload.
                    elementAdapter.encode(writer, value[i])
                }
            }
            else -> {
                value as LongArray
                for (i in value.indices) {
                    elementAdapter.encode(writer, value[i])
                }
            }
        }
    }

    /**
     * ReverseProtoWriter builds its output from the end, so the indices run last to first to keep
     * the original order: for [1, 2, 3] it writes 3, then 2, then 1, and the bytes read 1, 2, 3.
     */
    override fun encodeNoTag(writer: ReverseProtoWriter, value: Any) {
        when (kind) {
            0 -> for (i in (value as IntArray).indices.reversed()) {
                elementAdapter.encodeNoTag(writer, value[i])
            }
            else -> for (i in (value as LongArray).indices.reversed()) {
                elementAdapter.encodeNoTag(writer, value[i])
            }
        }
    }

    override fun encodeWithTag(writer: ProtoWriter, tag: Int, value: Any?) {
        when (kind) {
            // An empty array writes nothing at all, neither tag nor length, which keeps this in
            // line with encodedSizeWithTag returning 0.
            0 -> if (value != null && (value as IntArray).isNotEmpty()) {
                super.encodeWithTag(writer, tag, value)
            }
            else -> if (value != null && (value as LongArray).isNotEmpty()) {
                super.encodeWithTag(writer, tag, value)
            }
        }
    }

    override fun encodeWithTagJson(writer: ReverseProtoWriter, tag: Int, value: Any?) {
        when (kind) {
            0 -> if (value != null && (value as IntArray).isNotEmpty()) {
                super.encodeWithTagJson(writer, tag, value)
            }
            else -> if (value != null && (value as LongArray).isNotEmpty()) {
                super.encodeWithTagJson(writer, tag, value)
            }
        }
    }

    /**
     * The payload size is the sum of the element sizes. If elementAdapter uses varints, [1, 300]
     * gives 1 + 2 = 3 bytes.
     */
    override fun encodedSizeNoTag(value: Any): Int {
        return when (kind) {
            0 -> {
                var sizeNoTag = 0
                for (elementValue in value as IntArray) {
                    sizeNoTag += elementAdapter.encodedSizeNoTag(elementValue)
                }
                sizeNoTag
            }
            else -> {
                var sizeNoTag = 0
                for (elementValue in value as LongArray) {
                    sizeNoTag += elementAdapter.encodedSizeNoTag(elementValue)
                }
                sizeNoTag
            }
        }
    }

    override fun encodedSizeWithTag(tag: Int, value: Any?): Int {
        return when (kind) {
            // Null or empty gives 0, so the size matches the bytes that encodeWithTag skips
            // writing.
            0 -> if (value == null || (value as IntArray).isEmpty()) {
                0
            } else {
                super.encodedSizeWithTag(tag, value)
            }
            else -> if (value == null || (value as LongArray).isEmpty()) {
                0
            } else {
                super.encodedSizeWithTag(tag, value)
            }
        }
    }
}
