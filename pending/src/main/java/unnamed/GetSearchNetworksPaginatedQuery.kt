/*
 * Describes the GetSearchNetworksPaginated GraphQL operation for Apollo: a fixed operation id and
 * document text, variable serialization and the response adapter. The query searches globally by
 * keyword and pages through networks using limit as first and cursor as after. It also requests
 * totalCount and, through the pageInfoFragmentGQL fragment, endCursor and hasNextPage.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

public data class GetSearchNetworksPaginatedQuery(
  public val limit: AppUtils2,
  public val cursor: AppUtils2,
  public val searchKeyword: AppUtils2,
) : Query2<GetSearchNetworksPaginatedData> {
  override fun id(): String = "b45e579566b71a1f76e67259ad469913e4543b68b7dbe3dfa994c757979a0c84"

  override fun name(): String = "GetSearchNetworksPaginated"

  override fun query(): String =
      ("query GetSearchNetworksPaginated(${"$"}limit: Int, ${"$"}cursor: String, ${"$"}searchKeyword: String) { globalSearch(search: ${"$"}searchKeyword) { networks(first: ${"$"}limit, after: ${"$"}cursor) { totalCount edges { node { id isMember usersCount title newPostsCount contentUpdatedAt isSeen image { id width height url } } } pageInfo { __typename ...pageInfoFragmentGQL } } } }  fragment pageInfoFragmentGQL on PageInfo { endCursor hasNextPage }")

  /**
   * A variable is written only when it is wrapped in Present, so an absent one is left out of the
   * JSON entirely rather than sent as null.
   */
  public override fun serializeVariables(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters) {
    if (limit is Present<*>) {
      writer.name("limit")
      Adapters.present(Adapters.nullableIntAdapter).toJson(writer, customScalarAdapters, limit)
    }
    if (cursor is Present<*>) {
      writer.name("cursor")
      Adapters.present(Adapters.nullableStringAdapter).toJson(writer, customScalarAdapters, cursor)
    }
    if (searchKeyword is Present<*>) {
      writer.name("searchKeyword")
      Adapters.present(Adapters.nullableStringAdapter).toJson(writer, customScalarAdapters, searchKeyword)
    }
  }

  public override fun adapter(): ResponseAdapter4<GetSearchNetworksPaginatedData> = Adapters.obj(GlobalSearchAdapter, false)
}
