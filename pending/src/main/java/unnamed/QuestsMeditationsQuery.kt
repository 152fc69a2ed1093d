/*
 * Describes one paged GraphQL query for ongoing quests that have meditations. It supplies a fixed
 * id, an operation name, the query text with its fragments, a variable writer and a response
 * adapter. Two instances are equal when their page size and cursor match.
 */
package unnamed

class QuestsMeditationsQuery(
  val pageSize: Int,
  val cursor: gc4,
) : ztf {
  override fun id(): String = "5d49d8ec92feb9b32c7f4b1a9a09fa948a274a40edfceace0fbb281871c6a4a4"

  override fun name(): String = "QuestsMeditations"

  /**
   * The dollar signs come from ${'$'} templates, so the text holds literal $first and $after
   * variables.
   */
  override fun b(): String =
      "query QuestsMeditations(${'$'}first: Int!, ${'$'}after: String) { quests(meditation: HAS_MEDITATIONS, first: ${'$'}first, after: ${'$'}after, progress: \"ongoing\") { edges { node { __typename ...QuestMeditationFragment } } pageInfo { __typename ...PageInfoFragment } } }  fragment QuestMeditationFragment on Quest { description id name coverAsset { url } wordmarkAsset { url } questResources(sortBy: POSITION, type: MEDITATION) { __typename title id author { id name } coverAsset { url } totalDuration ... on Resource { subtype } ... on ResourcePreview { subtype } } }  fragment PageInfoFragment on PageInfo { endCursor startCursor hasNextPage hasPreviousPage }"

  override fun c(writer: tla, customScalarAdapters: n94) {
    writer.Z("first")
    // The page size is always written under "first", because the query declares it as required
    // (Int!).
    mh.b.a(writer, customScalarAdapters, pageSize)
    // "after" is only written when a value is present
    if (cursor is e9e) {
      writer.Z("after")
      // Writes the cursor under "after" only when cursor is an e9e, so "after" is left out
      // entirely in every other case.
      mh.d(mh.h).d(writer, customScalarAdapters, cursor)
    }
  }

  override fun a(): u0e = mh.c(QuestsResponseAdapter2, false)

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is QuestsMeditationsQuery) {
      return false
    }
    if (pageSize != other.pageSize) {
      return false
    }
    if (cursor != other.cursor) {
      return false
    }
    return true
  }

  /**
   * Uses the usual 31-multiplier combination. For example, a pageSize of 20 gives 620 plus the
   * cursor's hash.
   */
  override fun hashCode(): Int = pageSize.hashCode() * 31 + cursor.hashCode()

  /**
   * Labels the fields by their GraphQL variable names, first and after, rather than by the
   * property names.
   */
  override fun toString(): String = "QuestsMeditationsQuery(first=$pageSize, after=$cursor)"
}
