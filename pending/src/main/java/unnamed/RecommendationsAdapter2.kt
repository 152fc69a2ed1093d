/*
 * Converts RecommendedResources to and from JSON through Apollo's Adapter interface. Its one
 * field, `recommendations`, is read and written as a list of ResourceAndMetadata objects through
 * ResourceAndMetadataAdapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object RecommendationsAdapter2 : Adapter<RecommendedResources> {
    private val FIELD_NAMES = listOf<String>("recommendations")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): RecommendedResources {
        var _recommendations: ArrayList<ResourceAndMetadata>? = null

        while (true) {
            // `selectName` gives the index of the current name in FIELD_NAMES; any other result
            // ends the loop.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _recommendations = Adapters.list(Adapters.obj(ResourceAndMetadataAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // `!!` throws NullPointerException when the JSON had no `recommendations` field.
        return RecommendedResources(
            recommendations = _recommendations!!
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: RecommendedResources) {
        // No beginObject is written here, so the caller must already have the enclosing object
        // open.
        writer.name("recommendations")
        Adapters.list(Adapters.obj(ResourceAndMetadataAdapter, false)).toJson(writer, customScalarAdapters, value.recommendations)
    }
}
