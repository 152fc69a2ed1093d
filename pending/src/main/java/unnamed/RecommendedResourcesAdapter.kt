/*
 * Apollo adapter that reads and writes the single recommendedResources field of a response and
 * passes the nested object to RecommendationsAdapter as a non-nullable object.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RecommendedResourcesAdapter : Adapter<RecommendedResourcesData2> {

    val RESPONSE_NAMES: List<String> = listOf("recommendedResources")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendedResourcesData2 {
        var recommendedResources: RecommendedResources2? = null
        // The loop runs while the next name matches recommendedResources; any other result stops
        // it, and a repeated key keeps the last value read.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            recommendedResources = RecommendationsAdapter.obj(false).fromJson(reader, customScalarAdapters)
        }
        // The !! throws if the field never appeared, so a response without recommendedResources
        // fails the whole parse.
        return RecommendedResourcesData2(recommendedResources!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendedResourcesData2) {
        writer.name("recommendedResources")
        RecommendationsAdapter.obj(false).toJson(writer, customScalarAdapters, value.recommendedResources)
    }
}
