/*
 * Describes a paginated event search query by its id, its GraphQL document and its operation name.
 * It sends only the variables marked Present and parses the response through GlobalSearchAdapter2.
 * equals and hashCode depend only on the three inputs, so two queries built with equal inputs
 * compare equal.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

class GetSearchEventsPaginatedQuery(
  val limit: OptionalInput<Int>,
  val cursor: OptionalInput<String>,
  val searchKeyword: OptionalInput<String>
) : Query2 {
  /**
   * Returned as a fixed constant; it is not computed from document().
   */
  override fun id() = "9fa622d9ef63d429124ed953bb28aa4377730ea2b0bb726142c7eb1de319b0d9"

  /**
   * The escaped dollar signs stop Kotlin string interpolation so the GraphQL variable names reach
   * the server. limit feeds first, and cursor feeds after. The pageInfo fragment supplies
   * endCursor and hasNextPage.
   */
  override fun document() = "query GetSearchEventsPaginated(\$limit: Int, \$cursor: String, \$searchKeyword: String) { globalSearch(search: \$searchKeyword) { events(first: \$limit, after: \$cursor) { count edges { node { title isFeature conferenceLink insertedAt timezoneId endDate id startDate currentUserStatus isNew images { id width height url } eventLocation { lat long locationName locationId locationAddress } } } pageInfo { __typename ...pageInfoFragmentGQL } } } }  fragment pageInfoFragmentGQL on PageInfo { endCursor hasNextPage }"

  override fun name() = "GetSearchEventsPaginated"

  override fun serializeVariables(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, ) {
    // An input that is not Present writes no key at all, so the server sees it as omitted rather
    // than null.
    if(limit is Present) {
      writer.name("limit")
      Adapters.present(Adapters.nullableIntAdapter).writeOptional(writer, customScalarAdapters, limit)
    }

    if(cursor is Present) {
      writer.name("cursor")
      Adapters.present(Adapters.nullableStringAdapter).writeOptional(writer, customScalarAdapters, cursor)
    }

    if(searchKeyword is Present) {
      writer.name("searchKeyword")
      Adapters.present(Adapters.nullableStringAdapter).writeOptional(writer, customScalarAdapters, searchKeyword)
    }
  }

  override fun adapter() = Adapters.obj(GlobalSearchAdapter2, false)

  override fun toString() =
    "GetSearchEventsPaginatedQuery(limit=$limit, cursor=$cursor, searchKeyword=$searchKeyword)"

  /**
   * Combines the same three fields that equals compares, using the usual multiply-by-31 scheme,
   * which keeps equal queries at equal hashes.
   */
  override fun hashCode(): Int {
    var result = limit.hashCode()
    result = 31 * result + cursor.hashCode()
    result = 31 * result + searchKeyword.hashCode()
    return result
  }

  override fun equals(other: Any?) = when {
    this === other -> true
    other !is GetSearchEventsPaginatedQuery -> false
    else -> 
    limit == other.limit &&
    cursor == other.cursor &&
    searchKeyword == other.searchKeyword
  }

}
