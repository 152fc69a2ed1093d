/*
 * Builds the paginated chat-users query from a limit, a cursor, a user option, search text and
 * required network ids. It hands the operation id, name and document to the client and writes the
 * variables as JSON. The result is parsed by GetChatUsersAdapter, wrapped through
 * Adapters.optional. Queries with equal inputs compare and hash as equal.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

class GetChatUsersByNetworkIdPaginatedQuery(
  val limit: OptionalInput<Long?>,
  val cursor: OptionalInput<String?>,
  val chatUsersOption: OptionalInput<ChatUsersOptions?>,
  val networkIds: List<Uuid>,
  val searchKeyword: OptionalInput<String?>
) : Query2<GetChatUsersByNetworkIdPaginatedQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * The response is decoded by GetChatUsersAdapter wrapped in Adapters.optional with a false flag.
   * The wrapper's effect is defined in Adapters.
   */
  override fun adapter(): ResponseAdapter4<GetChatUsersByNetworkIdPaginatedQuery.Data> = Adapters.optional(GetChatUsersAdapter, false)

  /**
   * An optional input is written only when it is Present. Absent inputs leave their keys out, so
   * the defaults declared in the document apply, such as ALL for chatUsersOption.
   */
  override fun serializeVariables(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters) {
    if (limit is Present) {
        writer.name("limit")
        Adapters.nonNullList(Adapters.nullableLongAdapter).toJson(writer, customScalarAdapters, limit)

    }
    if (cursor is Present) {
        writer.name("cursor")
        Adapters.nonNullList(Adapters.nullableStringAdapter).toJson(writer, customScalarAdapters, cursor)

    }
    if (chatUsersOption is Present) {
        writer.name("chatUsersOption")
        Adapters.nonNullList(Adapters.nullable(KindedAdapter.jsEnum)).toJson(writer, customScalarAdapters, chatUsersOption)

    }
    // networkIds is not optional, so it is always written. Each id goes through the custom scalar
    // adapter registered for Uuids.uuid4 in customScalarAdapters.
    writer.name("networkIds")
    Adapters.list(customScalarAdapters.adapterFor(Uuids.uuid4)).toJson(writer, customScalarAdapters, networkIds)
    if (searchKeyword is Present) {
        writer.name("searchKeyword")
        Adapters.nonNullList(Adapters.nullableStringAdapter).toJson(writer, customScalarAdapters, searchKeyword)

    }
  }

  /**
   * Two queries are equal only when all five inputs match, including whether each optional input
   * is present.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetChatUsersByNetworkIdPaginatedQuery) return false
    if (this.limit != other.limit) return false
    if (this.cursor != other.cursor) return false
    if (this.chatUsersOption != other.chatUsersOption) return false
    if (this.networkIds != other.networkIds) return false
    if (this.searchKeyword != other.searchKeyword) return false
    return true
  }

  /**
   * Folds the five inputs in declaration order with the usual multiply-by-31 step. This keeps
   * hashCode in step with equals.
   */
  override fun hashCode(): Int {
    var result = 0
    result = result * 31 + limit.hashCode()
    result = result * 31 + cursor.hashCode()
    result = result * 31 + chatUsersOption.hashCode()
    result = result * 31 + networkIds.hashCode()
    result = result * 31 + searchKeyword.hashCode()
    return result
  }

  override fun toString() =
      "GetChatUsersByNetworkIdPaginatedQuery(" +
      "limit=$limit, cursor=$cursor, chatUsersOption=$chatUsersOption, networkIds=$networkIds, searchKeyword=$searchKeyword" +
      ")"

  companion object {
    const val OPERATION_ID: String =
        "400601cfd462f253dacc628652aa5937e18af22a61ec17f14e4f589a0e42bc7c"

    const val OPERATION_NAME: String = "GetChatUsersByNetworkIdPaginated"

    /**
     * In the query text, limit becomes first and cursor becomes after. A page is read by passing
     * the previous endCursor as cursor, for as long as hasNextPage is true.
     */
    val OPERATION_DOCUMENT: String =
        "query GetChatUsersByNetworkIdPaginated(\$limit: Int, \$cursor: String, \$chatUsersOption: ChatUsersOptions = ALL , \$networkIds: [UUID4!]!, \$searchKeyword: String = \"\" ) { getChatUsers(first: \$limit, after: \$cursor, search: \$searchKeyword, chatUsersOption: \$chatUsersOption, networkIds: \$networkIds) { edges { node { status firstName avatar lastName auth0UserId primaryStatus } } pageInfo { hasPreviousPage endCursor hasNextPage } } }"

  }
}
