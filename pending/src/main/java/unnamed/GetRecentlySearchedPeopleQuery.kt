/*
 * Describes one GraphQL query for recently searched people: its id, its name, its document text,
 * how its single optional limit variable is written, and which adapter parses the response into
 * RecentlySearchedPeopleData.
 */
package unnamed

data class GetRecentlySearchedPeopleQuery(
  val limit: gc4<Int?>,
) : ztf<SearchModel.RecentlySearchedPeopleData> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun b(): String = OPERATION_DOCUMENT

  override fun c(writer: tla, customScalarAdapters: n94) {
    // The limit key is written only when limit is an e9e; any other value leaves the variable out
    // of the request entirely.
    if (limit is e9e) {
      writer.Z("limit")
      mh.d(mh.j).d(writer, customScalarAdapters,
          limit)
    }
  }

  override fun a(): u0e<SearchModel.RecentlySearchedPeopleData> =
      mh.c(RecentlySearchedPeopleQueryAdapter, false)
      
  companion object {
    const val OPERATION_ID: String =
      "8cc8a0bac322bece0adae7309a20025a0b5e513ffc6d136572402c3c4abc7cd2"


    const val OPERATION_DOCUMENT: String =
        "query GetRecentlySearchedPeopleQuery(\$limit: Int) { recentlySearchedPeople(first: \$limit) { edges { node { status firstName avatar lastName id auth0UserId primaryStatus profession currentCity { name countryCode countryName adminDivisionName } spokenLanguages { displayName } } } } }"

    const val OPERATION_NAME: String = "GetRecentlySearchedPeopleQuery"
  }
}
