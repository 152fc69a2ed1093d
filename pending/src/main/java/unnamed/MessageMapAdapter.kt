/*
 * Reads and writes a string-keyed map as repeated field 1 entries, each a nested message with the
 * key in field 1 and the value in field 2. There are two read paths, c and d, and two write paths,
 * f and g, and j gives the encoded size. The write paths differ in order: f emits entries and
 * fields back to front and supplies each entry's length after writing it, while g sums the entry
 * length first and then writes forwards.
 */
package unnamed

import java.io.IOException
import kotlin.reflect.KClass

/**
 * Adapter for a map with [String] keys. Each entry is a length-delimited message
 * holding the key in field 1 and the value in field 2.
 */
class MessageMapAdapter(
    fieldEncoding: ba7,
    kc: KClass<*>,
    syntax: uij,
    defaultValue: Any?,
    typeSize: Int,
) : rqf<Map<String, Any?>?>(
    fieldEncoding,
    kc,
    syntax,
    defaultValue,
    typeSize,
) {
    @Throws(IOException::class)
    override fun c(reader: qv1): Map<String, Any?> {
        // LinkedHashMap keeps entries in the order they are read, and a repeated key overwrites
        // the value but keeps its first position.
        val map = LinkedHashMap<String, Any?>()
        val token = reader.c()
        while (true) {
            val tag = reader.f()
            if (tag == -1) break
            when (tag) {
                1 -> {
                    val token =
                        reader.c()
                    var key: String? = null
                    var value: Any? = null
                    while (true) {
                        val tag = reader.f()
                        if (tag == -1) break
                        when (tag) {
                            1 -> key = reader.j()
                            2 -> value = rqf.v.c(reader)
                            else -> reader.k(tag)
                        }
                    }
                    reader.d(token)
                    // An entry without field 1 is dropped, while one without field 2 is kept with
                    // a null value.
                    if (key != null) {
                        map[key] = value
                    }
                }
                else -> reader.n()
            }
        }
        reader.d(token)
        return map
    }

    @Throws(IOException::class)
    override fun d(reader: v1h): Map<String, Any?> {
        val map = LinkedHashMap<String, Any?>()
        val token = reader.c()
        // Tags come from i_2 cast to qv1 while field values go through reader; the cast throws
        // ClassCastException when i_2 is any other type.
        val protoReader = reader.i_2 as qv1
        while (true) {
            val tag = protoReader.f()
            if (tag == -1) break
            when (tag) {
                1 -> {
                    val token = reader.c()
                    var key: String? = null
                    var value: Any? = null
                    while (true) {
                        val tag = protoReader.f()
                        if (tag == -1) break
                        when (tag) {
                            1 -> key = rqf.r.d(reader)
                            2 -> value = rqf.v.d(reader)
                            else -> reader.t(tag)
                        }
                    }
                    reader.l(token)
                    if (key != null) {
                        map[key] = value
                    }
                }
                else -> protoReader.n()
            }
        }
        reader.l(token)
        return map
    }

    override fun f(writer: c9h, value: Map<String, Any?>?) {
        if (value == null) return
        // This writer takes entries and fields in reverse order.
        val entries = value.entries.toTypedArray()
        entries.reverse()
        for ((k, v) in entries) {
            // The entry length is how much b() grew while the value and key were written, so h
            // must follow both fields and come before g writes the field 1 tag; for keys x then y,
            // entry y is written first.
            val byteCountBefore = writer.b()
            rqf.v.h(writer, 2, v)
            rqf.r.h(writer, 1, k)
            writer.h(writer.b() - byteCountBefore)
            writer.g(1, ba7.LENGTH_DELIMITED)
        }
    }

    override fun g(writer: lml, value: Map<String, Any?>?) {
        if (value == null) return
        for ((k, v) in value) {
            // totalLength must equal the bytes the two i calls write next, since it is written
            // ahead of them as the entry length.
            val totalLength = rqf.r.k(1, k) +
                rqf.v.k(2, v)
            writer.A(1, ba7.LENGTH_DELIMITED)
            writer.B(totalLength)
            rqf.r.i(writer, 1, k)
            rqf.v.i(writer, 2, v)
        }
    }

    override fun j(value: Map<String, Any?>?): Int {
        // A null or empty map sizes to 0, and each entry adds g0 of its length, g0 of key and the
        // entry bytes themselves.
        if (value == null) return 0
        var length = 0
        for ((k, v) in value) {
            val entryLength = rqf.r.k(1, k) +
                rqf.v.k(2, v)
            val key = ba7.VARINT.value or 8
            length += lj3.g0(entryLength) + lj3.g0(key) + entryLength
        }
        return length
    }
}
