/*
 * Describes the GetCoachQuestsCount GraphQL query, which asks only for the totalCount of owned
 * quests filtered by program brand names. brandNames is the only input, so it alone decides
 * equality and hash.
 */
package unnamed

class GetCoachQuestsCountQuery(val brandNames: List<String?>) : ztf {
  override fun a(): u0e = mh.c(QuestsAdapter7, false)

  override fun b(): String = "query GetCoachQuestsCount(\$first: Int!, \$brandNames: [String]!) { quests(programBrandNames: \$brandNames, first: \$first, owned: true) { totalCount } }"

  override fun c(writer: tla,
    customScalarAdapters: n94) {
    writer.Z("first")
    // first is hard-coded to 1 rather than taken from the constructor, and toString reports it the
    // same way.
    mh.b.a(writer, customScalarAdapters, 1)
    writer.Z("brandNames")
    mh.a(mh.h).e(writer,
        customScalarAdapters, brandNames)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetCoachQuestsCountQuery) return false

    return brandNames == other.brandNames
  }

  override fun hashCode(): Int{
    var hash = 1
    // Hash starts at 1, so the result is 31 + brandNames.hashCode().
    hash = hash * 31 + brandNames.hashCode()
    return hash
  }

  override fun name(): String = "GetCoachQuestsCount"

  override fun id() = "21293f2b12c645a150ca21107ce668a0ed7450970e61ad5bd5881e6875285cfb"

  override fun toString() = "GetCoachQuestsCountQuery(first=1, brandNames=$brandNames)"

}
