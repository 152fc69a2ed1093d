/*
 * A GraphQL query operation that fetches one page of meditation resources by an author. It holds
 * the five variables and returns the fixed document, id and name through b, id and name. c writes
 * the variables as JSON, and a returns the adapter for the response. Equality and hashing cover
 * all five variables, so two queries with the same variables are equal.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

class GetMeditationsByAuthorIdQuery(
  val id: String,
  val first: Int,
  val after: gc4<String?>,
  val lang: String,
  val sort: ResourceSortByEnum
) : GraphQLQuery {
  override fun b(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * The variables are written in the order id, first, after, lang, sort.
   */
  override fun c(writer: JsonWriter2, customScalarAdapters: n94) {
    writer.name("id")
    mh.a.a(writer, customScalarAdapters, id)
    writer.name("first")
    mh.b.a(writer, customScalarAdapters, first)
    // When after is not a GenderField, the "after" key is left out entirely instead of being
    // written as null.
    if (after is GenderField) {
      writer.name("after")
      mh.d(mh.h).d(writer, customScalarAdapters, after)
    }
    writer.name("lang")
    mh.a.a(writer, customScalarAdapters, lang)
    writer.name("sort")
    // The enum is sent as its raw string value.
    writer.value(sort.rawValue)
  }

  override fun a(): QueryAdapter<*> = mh.c(StandaloneResourcesAdapter5.INSTANCE,
      false)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetMeditationsByAuthorIdQuery) return false
    if (id != other.id) return false
    if (first != other.first) return false
    if (after != other.after) return false
    if (lang != other.lang) return false
    if (sort != other.sort) return false
    return true
  }

  override fun hashCode(): Int {
    var __result = id.hashCode()
    // The standard 31 multiplier folds each field into the running result in declaration order.
    __result = 31 * __result + first.hashCode()
    __result = 31 * __result + after.hashCode()
    __result = 31 * __result + lang.hashCode()
    __result = 31 * __result + sort.hashCode()
    return __result
  }

  override fun toString(): String =
      "GetMeditationsByAuthorIdQuery(id=$id, first=$first, after=$after, lang=$lang, sort=$sort)"

  companion object {
    const val OPERATION_ID: String =
        "37f97fe209539c469ce77e593abd4edffaa4a0df016f5f5fba7936e89c53e160"

    /**
     * The document fixes accessible: ALL and type: MEDITATION, so only the five declared values
     * vary. Its pageInfo includes endCursor and hasNextPage, which a caller can pass back as after
     * to fetch the next page.
     */
    const val OPERATION_DOCUMENT: String =
        """query GetMeditationsByAuthorId(${'$'}id: ID!, ${'$'}first: Int!, ${'$'}after: String, ${'$'}lang: String!, ${'$'}sort: ResourceSortByEnum!) { standaloneResources(authorId: ${'$'}id, sortBy: ${'$'}sort, first: ${'$'}first, after: ${'$'}after, language: ${'$'}lang, accessible: ALL, type: MEDITATION) @languageBackfill { edges { node { __typename ...AuthorMeditationFragment } } pageInfo { __typename ...PageInfoFragment } } }  fragment AuthorMeditationFragment on BasicResource { __typename author { name } id title averageRating totalDuration coverAsset { url } ... on Resource { subtype } ... on ResourcePreview { subtype } }  fragment PageInfoFragment on PageInfo { endCursor startCursor hasNextPage hasPreviousPage }"""

    const val OPERATION_NAME: String = "GetMeditationsByAuthorId"
  }
}
