package view_profile

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import view_profile.adapter.BlockedUsersQuery_ResponseAdapter
import view_profile.adapter.BlockedUsersQuery_VariablesAdapter
import view_profile.selections.BlockedUsersQuerySelections

public data class BlockedUsersQuery(
  public val cursor: Optional<String?> = Optional.Absent,
) : Query<BlockedUsersQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    BlockedUsersQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = BlockedUsersQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Query.type
  )
  .selections(selections = BlockedUsersQuerySelections.__root)
  .build()

  public data class Data(
    public val blockedUsers: BlockedUsers,
  ) : Query.Data

  public data class BlockedUsers(
    public val edges: List<Edge?>?,
    public val pageInfo: PageInfo,
  )

  public data class Edge(
    public val node: Node?,
  )

  public data class Node(
    public val id: String,
    public val blockedByMe: Boolean,
    public val firstName: String?,
    public val lastName: String?,
    public val avatar: String?,
    public val auth0UserId: String,
  )

  public data class PageInfo(
    public val endCursor: String?,
    public val hasNextPage: Boolean,
  )

  public companion object {
    public const val OPERATION_ID: String = "a5efbe6d246011d526ba03d21ea018af11e164af5ac523a319946a17680c6b84"

    public val OPERATION_DOCUMENT: String
      get() = "query BlockedUsers(\$cursor: String) { blockedUsers(first: 50, after: \$cursor) { edges { node { id blockedByMe firstName lastName avatar auth0UserId profession } } pageInfo { endCursor hasNextPage } } }"

    public const val OPERATION_NAME: String = "BlockedUsers"
  }
}
