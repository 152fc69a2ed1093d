/*
 * Describes the featured-meditations GraphQL operation: its id, name and document text, how its
 * three variables are written as JSON, and the adapter that parses the response. The caller sets
 * the count, practice and language, while the document fixes the featured flag, type, access and
 * sort order.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

data class GetFeaturedMeditationsQuery(
  val first: Int,
  val practice: PracticeFilterEnum,
  val language: String,
) : Query2 {
  override fun id(): String = "7d5b88a3e767ab6f72d0ebd3c5133c881aa6115f9fee5e459a9134e1b0ee555c"

  override fun name(): String = "GetFeaturedMeditations"

  override fun document(): String =
    "query GetFeaturedMeditations(${'$'}first: Int!, ${'$'}practice: PracticeFilterEnum!, ${'$'}language: String!) { standaloneResources(first: ${'$'}first, featured: true, accessible: ALL, type: MEDITATION, practice: ${'$'}practice, language: ${'$'}language, sortBy: FEATURED_WITH_RATING) @languageBackfill { edges { node { __typename author { id name } id title averageRating totalDuration coverAsset { url } ... on Resource { subtype } ... on ResourcePreview { subtype } } } } }"

  override fun serializeVariables(writer: JsonWriter2, customScalarAdapters: ScalarAdapters) {
    writer.name("first")
    BuiltInAdapters.IntAdapter.toJson(writer, customScalarAdapters, first)
    writer.name("practice")
    // The enum is written directly as its raw string value, not through an adapter.
    writer.value(practice.rawValue)
    writer.name("language")
    BuiltInAdapters.StringAdapter.toJson(writer, customScalarAdapters, language)
  }

  override fun adapter(): ResponseAdapter4 = BuiltInAdapters.obj(StandaloneResourcesAdapter, false)

}
