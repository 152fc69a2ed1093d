/*
 * Reads and writes a ProgressAwardType.Node. Reading first collects __typename, then rewinds the
 * reader and lets the fragment adapter read the whole object. Writing emits __typename and then
 * the fragment's fields inline, at the same level.
 */
package unnamed

import kotlin.collections.listOf

object TypedReferenceAdapter : fh<ProgressAwardType.Node> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun b(reader: oka, customScalarAdapters: n94): ProgressAwardType.Node {
        var typename: String? = null
        // The loop runs only while the next name is __typename, and stops at the first other name.
        while (reader.l0(RESPONSE_NAMES) == 0) {
            typename = mh.a.b(reader, customScalarAdapters) as String?
        }
        // Rewinding lets the fragment adapter start from the object's first field, including any
        // it needs that were passed over while looking for __typename.
        reader.rewind()
        val fragment: ProgressAwardType.Node.TypedReference = TypedReferenceFragmentAdapter.fromJson(reader, customScalarAdapters)
        // If __typename never appeared, typename is still null here and !! throws.
        return ProgressAwardType.Node(typename!!, fragment)
    }

    override fun a(writer: tla, customScalarAdapters: n94, `value`: ProgressAwardType.Node) {
        writer.Z("__typename")
        mh.a.a(writer, customScalarAdapters, value.__typename)
        val `typedReference`: ProgressAwardType.Node.TypedReference = value.typedReference
        writer.Z("id")
        // The id field is written with whatever adapter customScalarAdapters returns for
        // IdType.type, not with a built-in scalar.
        customScalarAdapters.f(IdType.type).a(writer, customScalarAdapters, typedReference.id)
        writer.Z("title")
        mh.a.a(writer, customScalarAdapters, typedReference.title)
        writer.Z("image")
        mh.b(mh.c(ImageAdapter, true)).a(writer, customScalarAdapters, typedReference.image)
        writer.Z("usersCount")
        mh.b.a(writer, customScalarAdapters, typedReference.usersCount)
    }
}
