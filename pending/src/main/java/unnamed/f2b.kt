/*
 * Bridges a wrapped fh<T> to fh<Any> with a shape fixed at construction: b reads through c into an
 * ArrayList or wraps one wrappedAdapter.b result in e9e, and a writes through e for a list or d
 * for an e9e's m field. Every element passes through wrappedAdapter, so the mode must match both
 * the incoming data and the value's runtime type.
 */
package unnamed

// a == 0 adapts lists of values, any other value adapts single values wrapped in e9e
class f2b<T : Any>(private val wrappedAdapter: fh<T>, private val a: Int) : fh<Any> {

    override fun b(reader: oka, customScalarAdapters: n94): Any {
        return if (a == 0) {
            c(reader, customScalarAdapters)
        } else {
            e9e(wrappedAdapter.b(reader, customScalarAdapters))
        }
    }

    override fun a(writer: tla, customScalarAdapters: n94, value: Any) {

        if (a == 0) {
            // Only List is checked at runtime, so a wrong element type surfaces later, inside
            // wrappedAdapter.
            @Suppress("UNCHECKED_CAST")
            e(writer, customScalarAdapters, value as List<T>)
        } else {
            @Suppress("UNCHECKED_CAST")
            d(writer, customScalarAdapters, value as e9e<T>)
        }
    }

    fun c(reader: oka, customScalarAdapters: n94): ArrayList<T> {
        // Items are read between reader.h() and reader.g() while reader.hasNext() holds; if it is
        // false at once, an empty list is returned.
        reader.h()
        val list = ArrayList<T>()
        while (reader.hasNext()) {
            list += wrappedAdapter.b(reader, customScalarAdapters)
        }
        reader.g()
        return list
    }

    fun d(writer: tla, customScalarAdapters: n94, value: e9e<T>) {
        wrappedAdapter.a(writer, customScalarAdapters, value.m)
    }

    fun e(writer: tla, customScalarAdapters: n94, value: List<T>) {
        writer.h()
        for (item in value) {
            wrappedAdapter.a(writer, customScalarAdapters, item)
        }
        writer.g()
    }
}
