package unnamed

/** Paginated query to get completed quests */
data class CompletedQuestsQuery(val first: Int, val after: gc4<String?>) : ztf<Data> {
  override fun name(): String = "CompletedQuests"

  /**
   * Progress is fixed to "completed". first is the page size, and after takes the endCursor from
   * the previous page's pageInfo.
   */
  override fun b(): String =
      "query CompletedQuests(\$first: Int!, \$after: String) { quests(first: \$first, after: \$after, progress: \"completed\") { pageInfo { __typename ...PageInfoFragment } edges { node { id name type language owned settings { perpetual } enrollmentsCount authors { name } coverAsset { url } userProgress { totalDays totalLessons enrolledAt } } } } }  fragment PageInfoFragment on PageInfo { endCursor startCursor hasNextPage hasPreviousPage }"

  override fun id(): String = "6979ac0a363b68f5ee2ef96a7cecd93995f065afd03724d276e78628dfff7769"

  override fun a(): u0e<Data> = mh.c(CompletedQuestsDataAdapter, false)

  override fun c(writer: tla, customScalarAdapters: n94) {
    writer.Z("first")
    mh.b.a(writer, customScalarAdapters, first)
    // after is written only when it is an e9e. Otherwise the variable is left out of the request
    // entirely.
    if (after is e9e) {
      writer.Z("after")
      mh.d(mh.h).d(writer, customScalarAdapters, after)
    }
  }
}
