/*
 * Converts a quest resource between GraphQL JSON and QuestResource3 for Apollo. toJson writes the
 * six base fields in a fixed order, then any fragment that is present on the value. fromJson reads
 * the listed names until one does not match, then tests __typename against each fragment's type
 * condition. For each fragment that applies, it rewinds the reader so that fragment's adapter
 * re-reads the same object.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object QuestResourceAdapter : Adapter<QuestResource3> {
    /**
     * The order matters: selectName returns a position in this list, and the when branches in
     * fromJson match on those positions.
     */
    val RESPONSE_NAMES: List<String> =
        listOf("__typename", "title", "id", "author", "coverAsset", "totalDuration")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QuestResource3) {
        writer.name("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("title")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("id")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("author")
        Adapters.optional(IdNameAdapter12, false).toJson(writer, customScalarAdapters, value.author)
        writer.name("coverAsset")
        Adapters.optional(UrlAdapter, false).toJson(writer, customScalarAdapters, value.coverAsset)
        writer.name("totalDuration")
        Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.totalDuration)
        // A fragment writer runs only when that fragment is non-null on the value.
        value.onResource?.let { QuestOnResourceAdapter.write(writer, customScalarAdapters, it) }
        value.onResourcePreview?.let { SubtypeAdapter.writeSubtype(writer, customScalarAdapters, it) }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestResource3 {
        var __typename: String? = null
        var title: String? = null
        var id: String? = null
        var author: Author23? = null
        var coverAsset: CoverAsset25? = null
        var totalDuration: Double? = null
        var onResource: QuestOnResource? = null
        var onResourcePreview: OnResourcePreview6? = null

        // Any index outside 0 to 5 breaks the loop, so reading stops once selectName no longer
        // matches a listed name.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                2 -> id = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                3 -> author = Adapters.optional(IdNameAdapter12, false).fromJson(reader, customScalarAdapters) as Author23?
                4 -> coverAsset = Adapters.optional(UrlAdapter, false).fromJson(reader, customScalarAdapters) as CoverAsset25?
                5 -> totalDuration = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // __typename is required because both type-condition checks below are evaluated against
        // it.
        if (__typename == null) {
            throw IllegalStateException("__typename was not found")
        }

        // Each check is independent, so one object can fill both fragments; rewind returns to the
        // start of the object so the fragment adapter can see fields already consumed above.
        if (ServiceLocator2.evaluateCondition(ServiceLocator2.createTypeFilter("Resource"), customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext)) {
            reader.rewind()
            onResource = QuestOnResourceAdapter.read(reader, customScalarAdapters)
        }
        if (ServiceLocator2.evaluateCondition(ServiceLocator2.createTypeFilter("ResourcePreview"), customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext)) {
            reader.rewind()
            onResourcePreview = SubtypeAdapter.readSubtype(reader, customScalarAdapters)
        }

        // Each !! throws NullPointerException when a required field was absent, while a fragment
        // stays null when its condition failed.
        return QuestResource3(
            __typename = __typename,
            title = title!!,

            id = id!!,

            author = author!!,

            coverAsset = coverAsset!!,

            totalDuration = totalDuration!!,

            onResource = onResource,
            onResourcePreview = onResourcePreview,
        )
    }
}
