/*
 * Parses a recommendation object in two passes. The first pass reads __typename and reason. Then,
 * for each of three fragment types whose condition on __typename holds, it rewinds the reader and
 * parses the same object again with that fragment's adapter. toJson writes the two common fields
 * and then the fields of each non-null fragment into the same open object, so the fragments come
 * out flattened rather than nested.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object RecommendationAdapter : Adapter<EveRecommendationFields> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): EveRecommendationFields {
        var __typename: String? = null
        var reason: String? = null
        var pageRecommendation: EvePageRecommendation? = null
        var questRecommendation: OnEveQuestRecommendation? = null
        var resourceRecommendation: ReasonTagsResource? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> reason = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        
        // __typename is needed to choose fragments, so if it is absent this throws
        // IllegalStateException before any rewind.
        checkNotNull(__typename) { "__typename was not found" }

        // The three checks are independent, so every fragment whose condition holds is parsed and
        // the others stay null. Each rewind moves the reader back to the start of the object,
        // because the first pass has already consumed it.
        if (ServiceLocator2.evaluateCondition(ServiceLocator2.createTypeFilter("EvePageRecommendation"), customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext)) {
            reader.rewind()
            pageRecommendation = ReasonTagsPageAdapter.fromJson(reader, customScalarAdapters)
        }

        if (ServiceLocator2.evaluateCondition(ServiceLocator2.createTypeFilter("EveQuestRecommendation"), customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext)) {
            reader.rewind()
            questRecommendation = ReasonTagsQuestAdapter.fromJson(reader, customScalarAdapters)
        }

        if (ServiceLocator2.evaluateCondition(ServiceLocator2.createTypeFilter("EveResourceRecommendation"), customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext)) {
            reader.rewind()
            resourceRecommendation = ReasonTagsResourceAdapter.fromJson(reader, customScalarAdapters)
        }

        // reason is required, so a missing reason throws NullPointerException, and only after the
        // fragment passes have run.
        return EveRecommendationFields(
            __typename = __typename,
            reason = reason!!,
            pageRecommendation = pageRecommendation,
            questRecommendation = questRecommendation,
            resourceRecommendation = resourceRecommendation,
        )
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: EveRecommendationFields,
    ) {
        writer.name("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("reason")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.reason)

        // Fragment adapters write without a field name, so their keys land beside __typename and
        // reason.
        value.pageRecommendation?.let {
            ReasonTagsPageAdapter.toJson(writer, customScalarAdapters, it)
        }
        value.questRecommendation?.let {
            ReasonTagsQuestAdapter.toJson(writer, customScalarAdapters, it)
        }
        value.resourceRecommendation?.let {
            ReasonTagsResourceAdapter.toJson(writer, customScalarAdapters, it)
        }

    }

    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "reason",
    )
}
