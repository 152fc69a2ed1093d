/*
 * Describes one GraphQL operation for a series. id() and name() identify it, query() gives its
 * text, serializeVariables writes the three variables that text declares, and document() supplies
 * the response adapter. Only `id` and `deliveryFormat` come from the caller, so equality, hashing
 * and toString rest on those two plus the fixed limit.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

// GraphQL query for a series and its resources, filtered by delivery format and sorted by latest.
class MeditationCategoryResourcesQuery(
    val id: String,
    val deliveryFormat: ResourceDeliveryFormat,
) : GraphQLQuery {
    override fun id() = "318037df5ecb99e66b2d0d9106c6c4b2bb1f3d63ab473ce29adf83395686f40d"

    override fun name() = "MeditationCategoryResources"

    /**
     * `${'$'}` yields a literal dollar sign, because a bare `$id` inside a Kotlin string would be
     * read as a template for the `id` property.
     */
    override fun query() = "query MeditationCategoryResources(${'$'}id: ID!, ${'$'}limit: Int!, ${'$'}deliveryFormat: ResourceDeliveryFormatFilterEnum!) { series(id: ${'$'}id) { id title seriesResources(limit: ${'$'}limit, sortBy: LATEST, deliveryFormat: ${'$'}deliveryFormat) { __typename id title averageRating author { id name } totalDuration coverAsset { url } ... on Resource { subtype } ... on ResourcePreview { subtype } } } }"

    override fun serializeVariables(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters) {
        writer.name("id")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, id)

        // The limit is fixed at 200.
        writer.name("limit")
        Adapters.intAdapter.toJson(writer, customScalarAdapters, 200)

        writer.name("deliveryFormat")
        // The enum is written as its rawValue string straight through the writer, not through an
        // adapter.
        writer.value(deliveryFormat.rawValue)
    }

    override fun document(): QueryAdapter {
        return Adapters.optional(SeriesAdapter, false)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MeditationCategoryResourcesQuery) return false
        if (id != other.id) return false
        if (deliveryFormat != other.deliveryFormat) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // The constant limit adds the same amount to every hash, so instances that are equal by id
        // and deliveryFormat still hash alike.
        result = 31 * result + 200.hashCode()
        result = 31 * result + deliveryFormat.hashCode()
        return result
    }

    override fun toString() = "MeditationCategoryResourcesQuery(id=$id, limit=200, deliveryFormat=$deliveryFormat)"
}
