/*
 * Describes a GraphQL query for owned quests, filtered by brand names and paged by first and an
 * after cursor, and writes its variables for the request. QuestsAdapter parses the result, and the
 * operation is identified by its name and a fixed id string.
 */
package unnamed

data class GetCoachQuestsQuery(
    val first: Int,
    val after: gc4,
    val brandNames: List<String?>,
) : ztf {
  override fun id(): String = "0a56b212a69a116e68b38a8b4b33ee7eff2a0f8ad3362e0ade35743c1d12a902"

  override fun name(): String = "GetCoachQuests"

  override fun c(writer: tla, customScalarAdapters: n94) {
    writer.Z("first")
    mh.b.a(writer, customScalarAdapters, first)
    // after is written only when it is an e9e; otherwise the after key is left out of the written
    // variables.
    if (after is e9e) {
                    writer.Z("after")
                    mh.d(mh.h).d(writer, customScalarAdapters, after)
                    }
    // brandNames is always written, even when empty, because the query declares it as the non-null
    // [String]!.
    writer.Z("brandNames")
    mh.a(mh.h).e(writer, customScalarAdapters, brandNames)
  }

  override fun a(): u0e = mh.c(QuestsAdapter, false)

  override fun b(): String =
    "query GetCoachQuests(${'$'}first: Int!, ${'$'}after: String, ${'$'}brandNames: [String]!) { quests(programBrandNames: ${'$'}brandNames, first: ${'$'}first, after: ${'$'}after, owned: true) { edges { node { id name authors { id name } coverAsset { url } enrollmentsCount owned type userProgress { completed enrolledAt release { id courseStartedAt } resumePage { position } } settings { perpetual } language duration lessonsCount daysCount } } totalCount pageInfo { endCursor hasNextPage hasPreviousPage startCursor } } }"
}
