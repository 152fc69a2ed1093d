package friends_list

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import type.UUID4
import friends_list.adapter.PaginatedFriendsListQuery_ResponseAdapter
import friends_list.adapter.PaginatedFriendsListQuery_VariablesAdapter
import friends_list.selections.PaginatedFriendsListQuerySelections

public data class PaginatedFriendsListQuery(
  public val limit: Optional<Int?> = Optional.Absent,
  public val cursor: Optional<String?> = Optional.Absent,
) : Query<PaginatedFriendsListQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PaginatedFriendsListQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = PaginatedFriendsListQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Query.type
  )
  .selections(selections = PaginatedFriendsListQuerySelections.__root)
  .build()

  public data class Data(
    public val primary: Primary,
  ) : Query.Data

  public data class Primary(
    public val edges: List<Edge?>?,
    public val pageInfo: PageInfo,
  )

  public data class Edge(
    public val node: Node?,
  )

  public data class Node(
    public val firstName: String?,
    public val lastName: String?,
    public val avatar: String?,
    public val primaryStatus: String?,
    public val profession: String?,
    public val auth0UserId: String,
    public val id: String,
  )

  public data class PageInfo(
    public val endCursor: String?,
    public val hasNextPage: Boolean,
  )

  public companion object {
    public const val OPERATION_ID: String = "937a4a7fcb0d5d816f1e7f6e49b147d90c8f41c11e46af08cfe7452cd0ea9c22"

    public val OPERATION_DOCUMENT: String
      get() = "query PaginatedFriendsList(\$limit: Int, \$cursor: String) { primary(first: \$limit, after: \$cursor) { edges { node { firstName lastName avatar primaryStatus profession auth0UserId id } } pageInfo { endCursor hasNextPage } } }"

    public const val OPERATION_NAME: String = "PaginatedFriendsList"
  }
}
