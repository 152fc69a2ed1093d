package friends

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import type.UUID4
import friends.adapter.PaginatedIncomingFriendsListQuery_ResponseAdapter
import friends.adapter.PaginatedIncomingFriendsListQuery_VariablesAdapter
import friends.selections.PaginatedIncomingFriendsListQuerySelections

public data class PaginatedIncomingFriendsListQuery(
  public val limit: Optional<Int?> = Optional.Absent,
  public val cursor: Optional<String?> = Optional.Absent,
) : Query<PaginatedIncomingFriendsListQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PaginatedIncomingFriendsListQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = PaginatedIncomingFriendsListQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Query.type
  )
  .selections(selections = PaginatedIncomingFriendsListQuerySelections.__root)
  .build()

  public data class Data(
    public val primaryRequests: PrimaryRequests,
  ) : Query.Data

  public data class PrimaryRequests(
    public val count: Int?,
    public val pageInfo: PageInfo,
    public val edges: List<Edge?>?,
  )

  public data class PageInfo(
    public val endCursor: String?,
    public val hasNextPage: Boolean,
  )

  public data class Edge(
    public val node: Node?,
  )

  public data class Node(
    public val id: String,
    public val auth0UserId: String,
    public val firstName: String?,
    public val lastName: String?,
    public val avatar: String?,
    public val primaryStatus: String?,
    public val profession: String?,
  )

  public companion object {
    public const val OPERATION_ID: String = "9495c94d1025a37906a34511eb2a2433935686a86dce892303287c24a9d68828"

    public val OPERATION_DOCUMENT: String
      get() = "query PaginatedIncomingFriendsList(\$limit: Int, \$cursor: String) { primaryRequests(first: \$limit, after: \$cursor) { count pageInfo { endCursor hasNextPage } edges { node { id auth0UserId firstName lastName avatar primaryStatus profession } } } }"

    public const val OPERATION_NAME: String = "PaginatedIncomingFriendsList"
  }
}
