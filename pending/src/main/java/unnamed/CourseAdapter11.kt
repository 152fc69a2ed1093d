/*
 * Converts a course node between GraphQL JSON and Node12. fromJson collects eight fields by name
 * in whatever order they arrive, then builds Node12 once the names run out. toJson writes the same
 * eight fields back in a fixed order. The nested cover asset, authors and progress values are
 * handed to their own adapters.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.Adapter as Adapter2
import com.apollographql.apollo3.api.json.JsonReader as JsonReader3

/**
 *
 * Adapter for [Node12] object.
 *
 */
object CourseAdapter11 : Adapter2<Node12> {
    /**
     * A name's position in this list is the index selectName returns, so the when branches in
     * fromJson must follow this exact order. Inserting a name shifts every branch after it.
     */
    val RESPONSE_NAMES = listOf("id", "name", "type", "language", "enrollmentsCount", "coverAsset", "authors", "userProgress")

    override fun fromJson(reader: JsonReader3, customScalarAdapters: CustomScalarAdapters): Node12 {
        var id: String? = null
        var name: String? = null
        var type: String? = null
        var language: String? = null
        var enrollmentsCount: Int? = null
        var coverAsset: CoverAsset17? = null
        var authors: ArrayList<AuthorsImpl10?>? = null
        var userProgress: EnrollmentProgress? = null
        // Each pass reads one name and its value; any result outside 0 to 7 ends the loop.
        while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                2 -> type = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                3 -> language = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                4 -> enrollmentsCount = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
                5 -> coverAsset = Adapters.optional(CoverAsset17Adapter, false).fromJson(reader, customScalarAdapters)
                // Authors is a list whose entries may each be null, so a JSON array like [author,
                // null] gives two entries, one of them null.
                6 -> authors = Adapters.list(Adapters.nullable(Adapters.optional(AuthorsImpl10Adapter, false))).fromJson(reader, customScalarAdapters)
                7 -> userProgress = Adapters.optional(EnrollmentProgressAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Every field is required: if any of the eight names never appeared, its variable is still
        // null and !! throws a NullPointerException rather than building a partial Node12.
        return Node12(id!!, name!!, type!!, language!!, enrollmentsCount!!, coverAsset!!, authors!!, userProgress!!)
    }

    /**
     * Only names and values are written here; the surrounding object is not opened or closed in
     * this method.
     */
    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Node12) {
        writer.name("id")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("type")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("language")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters,value.language)
        writer.name("enrollmentsCount")
        Adapters.intAdapter.toJson(writer, customScalarAdapters,value.enrollmentsCount)
        writer.name("coverAsset")
        Adapters.optional(CoverAsset17Adapter, false).toJson(writer, customScalarAdapters, value.coverAsset)
        writer.name("authors")
        Adapters.list(Adapters.nullable(Adapters.optional(AuthorsImpl10Adapter, false))).toJson(writer, customScalarAdapters, value.authors)
        writer.name("userProgress")
        Adapters.optional(EnrollmentProgressAdapter, false).toJson(writer, customScalarAdapters, value.userProgress)
    }
}
