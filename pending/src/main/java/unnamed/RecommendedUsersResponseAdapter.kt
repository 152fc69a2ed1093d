/*
 * Converts IntroductionRecommendations to and from GraphQL JSON with three fields: model and
 * version as nullable strings, and recommendedUsers through EdgesListAdapter wrapped as optional.
 * toJson writes all three names in the fixed order of RESPONSE_NAMES. fromJson accepts the fields
 * in any order by their index, keeps the last value if a name repeats, and builds the result once
 * selectName stops matching.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object RecommendedUsersResponseAdapter : GraphqlAdapter<IntroductionRecommendations> {
    /**
     * Indices here match the when branches in fromJson: 0 is model, 1 is version and 2 is
     * recommendedUsers.
     */
    val RESPONSE_NAMES: List<String> = listOf("model", "version", "recommendedUsers")

    override fun toJson(writer: JsonWriter2, customScalarAdapters: ScalarAdapterRegistry, value: IntroductionRecommendations) {
        writer.name("model")
        // One nullable string adapter serves both model and version.
        val stringAdapter = AdapterFactory.nullableStringAdapter
        stringAdapter.toJson(writer, customScalarAdapters, value.model)
        writer.name("version")
        stringAdapter.toJson(writer, customScalarAdapters, value.version)
        writer.name("recommendedUsers")
        AdapterFactory.optional(EdgesListAdapter, false).toJson(writer, customScalarAdapters, value.recommendedUsers)
    }

    /**
     * Any selectName result other than 0–2 ends reading; model and version may stay null.
     */
    override fun fromJson(reader: JsonReader2, customScalarAdapters: ScalarAdapterRegistry): IntroductionRecommendations {
        var model: String? = null
        var version: String? = null
        var recommendedUsers: RecommendedUsers? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> model = AdapterFactory.nullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                1 -> version = AdapterFactory.nullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                2 -> recommendedUsers = AdapterFactory.optional(EdgesListAdapter, false).fromJson(reader, customScalarAdapters) as RecommendedUsers?
                else -> {
                    // Throws if recommendedUsers never appeared or was null.
                    return IntroductionRecommendations(model, version, recommendedUsers!!)
                }
            }
        }
    }
}
