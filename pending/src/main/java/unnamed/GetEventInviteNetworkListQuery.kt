/*
 * An Apollo GraphQL query that fetches one page of networks for event invites. serializeVariables
 * always writes amount as 10, and writes cursor and search only when they are present. The
 * response is parsed through Data_ResponseAdapter into the nested Data classes. The companion
 * object supplies the operation id, document and name. Because amount is fixed, equality and
 * hashing depend only on cursor and search.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

class GetEventInviteNetworkListQuery(
  val cursor: Optional<String?> = Optional.Absent,
  val search: Optional<String?> = Optional.Absent,
) : Query<GetEventInviteNetworkListQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Variables are written in the order amount, cursor, search. Optional.Absent leaves the key out
   * entirely, while Optional.Present(null) writes an explicit null. For example, cursor =
   * Optional.Present("abc") adds "cursor":"abc" after "amount":10.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("amount")
    IntAdapter.toJson(writer, customScalarAdapters, 10)
    if (cursor is Optional.Present) {
      writer.name("cursor")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, cursor)
    }
    if (search is Optional.Present) {
      writer.name("search")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, search)
    }
  }

  override fun adapter(): Adapter<Data> = Data_ResponseAdapter.Data.obj(false)

  /**
   * && binds tighter than ||, so this reads as identity, or else same type with equal cursor and
   * search.
   */
  override fun equals(other: Any?): Boolean =
      this === other || other is GetEventInviteNetworkListQuery 
      && cursor == other.cursor 
      && search == other.search 

  override fun hashCode(): Int {
    // The hash is seeded with the fixed amount and then mixes only cursor and search, so it stays
    // consistent with equals.
    var hash = Integer.hashCode(10)
    hash = hash * 31 + cursor.hashCode()
    hash = hash * 31 + search.hashCode()
    return hash
  }

  override fun toString(): String = "GetEventInviteNetworkListQuery(amount=10, cursor=$cursor, search=$search)"

  @Suppress("LocalVariableName")
  class Data(
    val networkList: NetworkList?,
  ) : Query.Data {
    /**
     * Both the edges list and each of its elements may be null, while pageInfo is always present.
     */
    class NetworkList(
      val edges: List<Edge?>?,
      val pageInfo: PageInfo,
    ) {
      class Edge(
        val node: Node?,
      ) {
        class Node(
          val __typename: String,
          val eventInviteNetworkFragmentGQL: EventInviteNetworkFragmentGQL,
        )
      }

      /**
       * According to the document, this fragment carries endCursor and hasNextPage, and the query
       * passes cursor as "after".
       */
      class PageInfo(
        val __typename: String,
        val pageInfoFragmentGQL: PageInfoFragmentGQL,
      )
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "edbd0a77fa7ecfc9fb322dc62828b798abc1d3122e7b6eb91916e67b8de837e6"

    /**
     * $amount is declared Int!, which matches amount always being serialized. $cursor and $search
     * are nullable and may be omitted. The three fragment definitions are appended after the query
     * text.
     */
    val OPERATION_DOCUMENT: String =
        "query GetEventInviteNetworkList(${'$'}amount: Int!, ${'$'}cursor: String, ${'$'}search: String) { networkList(first: ${'$'}amount, after: ${'$'}cursor, search: ${'$'}search) { edges { node { __typename ...eventInviteNetworkFragmentGQL } } pageInfo { __typename ...pageInfoFragmentGQL } } }  " +
      "fragment imageFragmentGQL on UploadImage { id width height url }  " +
      "fragment eventInviteNetworkFragmentGQL on Network { id title image { __typename ...imageFragmentGQL } usersCount }  " +
      "fragment pageInfoFragmentGQL on PageInfo { endCursor hasNextPage }"

    val OPERATION_NAME: String = "GetEventInviteNetworkList"
  }
}
