/*
 * Turns a single-element adapter into a list adapter. Sizes are the sum of the element sizes, and
 * encoding writes the elements one after another. A null or empty list writes nothing and counts
 * as size 0 when a tag is involved. Each decode call reads one element.
 */
package unnamed

import java.io.IOException

/**
 * Encodes a list by delegating each element to [elementAdapter].
 */
internal class WrappedListAdapter<T>(
    val elementAdapter: ProtoAdapter<T>,
) : ProtoAdapter<List<T>>(
    FieldEncoding.LENGTH_DELIMITED,
    List::class,
    elementAdapter.c,
    emptyList(),
) {
    /**
     * Element sizes are summed without per-element tags. For example, elements of 2 and 3 bytes
     * give 5.
     */
    override fun encodedSize(value: List<T>): Int {
        var size = 0
        for (i in value.indices) {
            size += elementAdapter.encodedSize(value[i])
        }
        return size
    }

    override fun encodedSizeWithTag(tag: Int, value: List<T>?): Int = when {
        // Null or empty gives 0, matching the encodeWithTag overloads that write nothing for such
        // lists.
        value.isNullOrEmpty() -> 0
        else -> super.encodedSizeWithTag(tag, value)
    }

    @Throws(IOException::class)
    override fun encode(writer: ReverseProtoWriter, value: List<T>) {
        // This loop runs from last to first, the mirror of the forward loop in the ProtoWriter
        // overload below.
        for (i in value.size - 1 downTo 0) {
            elementAdapter.encode(writer, value[i])
        }
    }

    @Throws(IOException::class)
    override fun encode(writer: ProtoWriter, value: List<T>) {
        for (i in value.indices) {
            elementAdapter.encode(writer, value[i])
        }
    }

    @Throws(IOException::class)
    override fun encodeWithTag(writer: ProtoWriter, tag: Int, value: List<T>?) = when {
        // Nothing is written, not even the tag, so an empty list does not appear in the output at
        // all.
        value.isNullOrEmpty() -> {}
        else -> super.encodeWithTag(writer, tag, value)
    }

    @Throws(IOException::class)
    override fun encodeWithTag(writer: ReverseProtoWriter, tag: Int, value: List<T>?) = when {
        value.isNullOrEmpty() -> {}
        else -> super.encodeWithTag(writer, tag, value)
    }

    @Throws(IOException::class)
    override fun decode(reader: ProtoReader): List<T> {
        // The result will always be a singleton list.
        return listOf(elementAdapter.decode(reader))
    }

    @Throws(IOException::class)
    override fun decode(reader: ProtoReader32): List<T> {
        // The result will always be a singleton list.
        return listOf(elementAdapter.decode(reader))
    }
}
