/*
 * Converts a JSON object to a ProgressFragment and back, with RecommendationAdapter handling every
 * field except __typename. fromJson needs a reader that can rewind, since the object is read
 * twice: first for the type name, then in full by RecommendationAdapter. toJson writes into an
 * object the caller has already begun and closes.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ProgressFragmentAdapter : Adapter<ProgressFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgressFragment {
        var typename: String? = null
        while (true) {
            when (reader.selectName(keys)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinds so RecommendationAdapter reads the same object from its first field, including
        // fields already consumed.
        reader.rewind()
        val eveRecommendationFields = RecommendationAdapter.fromJson(reader, customScalarAdapters)
        // __typename is required, so a missing value throws here.
        return ProgressFragment(
            typename!!,
            eveRecommendationFields
        )
    }

    /**
     * Declared after fromJson, but as a property of an object it is set before any call to
     * fromJson.
     */
    val keys = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgressFragment) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        RecommendationAdapter.toJson(writer, customScalarAdapters, value.eveRecommendationFields)
    }
}
