/*
 * Converts EveRecommendationGroups to and from GraphQL JSON through its single field,
 * eveRecommendationGroups, whose items pass through RecommendationsAdapter3 wrapped as optional
 * and then as a list. toJson writes the field name and then the list, and fromJson reads with that
 * same adapter chain, looping while selectName reports index 0.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object EveRecommendationGroupsAdapter : GraphqlAdapter<EveRecommendationGroups> {
    /**
     * Position matters: selectName returns an index into this list, and fromJson stops at any
     * result other than 0.
     */
    val RESPONSE_NAMES: List<String> = listOf("eveRecommendationGroups")

    override fun toJson(writer: JsonWriter2, customScalarAdapters: ScalarAdapterRegistry, value: EveRecommendationGroups) {
        writer.name("eveRecommendationGroups")
        AdapterFactory.list(AdapterFactory.optional(RecommendationsAdapter3, false)).toJson(writer, customScalarAdapters, value.eveRecommendationGroups)
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ScalarAdapterRegistry): EveRecommendationGroups {
        var list: List<Any>? = null
        // Items may be null; repeats of the field keep the last list read.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            list = AdapterFactory.list(AdapterFactory.optional(RecommendationsAdapter3, false)).fromJson(reader, customScalarAdapters)
        }
        // Throws if the response lacks eveRecommendationGroups.
        return EveRecommendationGroups(list!!)
    }
}
