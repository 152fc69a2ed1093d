package post

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import post.adapter.GetPostReactionQuery_ResponseAdapter
import post.adapter.GetPostReactionQuery_VariablesAdapter
import post.selections.GetPostReactionQuerySelections

public data class GetPostReactionQuery(
  public val id: Any,
  public val amount: Optional<Int?> = Optional.Absent,
  public val cursor: Optional<String?> = Optional.Absent,
  public val filter: Optional<type.ReactionPost?> = Optional.Absent,
) : Query<GetPostReactionQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetPostReactionQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = GetPostReactionQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Query.type
  )
  .selections(selections = GetPostReactionQuerySelections.__root)
  .build()

  public data class Data(
    public val post: Post?,
  ) : Query.Data

  public data class Post(
    public val reactions: Reactions,
  )

  public data class Reactions(
    public val edges: List<Edge?>?,
    public val pageInfo: PageInfo,
  )

  public data class Edge(
    public val cursor: String?,
    public val node: Node?,
  )

  public data class Node(
    public val reaction: type.ReactionPost,
    public val user: User,
  )

  public data class User(
    public val id: Any,
    public val auth0UserId: String,
    public val avatar: String?,
    public val firstName: String?,
    public val lastName: String?,
  )

  public data class PageInfo(
    public val endCursor: String?,
    public val hasNextPage: Boolean,
    public val hasPreviousPage: Boolean,
    public val startCursor: String?,
  )

  public companion object {
    public const val OPERATION_ID: String = "360c9b68c6262294a295f2c83d511bb975470a15e7567d8b59041c3903ef22f0"

    public val OPERATION_DOCUMENT: String
      get() = "query GetPostReaction(\$id: UUID4!, \$amount: Int, \$cursor: String, \$filter: ReactionPost) { post(id: \$id) { reactions(after: \$cursor, filter: \$filter, first: \$amount) { edges { cursor node { reaction user { id auth0UserId avatar firstName lastName } } } pageInfo { endCursor hasNextPage hasPreviousPage startCursor } } } }"

    public const val OPERATION_NAME: String = "GetPostReaction"
  }
}
