/*
 * Reads and writes Typename2 as JSON for Apollo. The __typename field is read first, and then the
 * same object is read again as a recommendation.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameAdapter : Adapter<Typename2> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Typename2 {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding lets RecommendationAdapter read the same object from its start after the
        // typename loop has consumed part of it.
        val recommendation = reader.rewind().let { RecommendationAdapter.fromJson(reader, customScalarAdapters) }
        // The !! throws NullPointerException when __typename was absent from the JSON.
        return Typename2(
                __typename!!,
                recommendation
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Typename2) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        RecommendationAdapter.toJson(writer, customScalarAdapters, value.recommendation)
    }
}
