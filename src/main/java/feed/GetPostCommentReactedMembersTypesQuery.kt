package feed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import feed.adapter.GetPostCommentReactedMembersTypesQuery_ResponseAdapter
import feed.adapter.GetPostCommentReactedMembersTypesQuery_VariablesAdapter
import feed.selections.GetPostCommentReactedMembersTypesQuerySelections

public data class GetPostCommentReactedMembersTypesQuery(
  public val id: Any,
) : Query<GetPostCommentReactedMembersTypesQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetPostCommentReactedMembersTypesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = GetPostCommentReactedMembersTypesQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Query.type
  )
  .selections(selections = GetPostCommentReactedMembersTypesQuerySelections.__root)
  .build()

  public data class Data(
    public val postComment: PostComment?,
  ) : Query.Data

  public data class PostComment(
    public val reactionsTypesCounts: List<ReactionsTypesCount>,
  )

  public data class ReactionsTypesCount(
    public val count: Int,
    public val reaction: type.ReactionPost,
  )

  public companion object {
    public const val OPERATION_ID: String = "d8476b2c732dc924dffdef1ba4d388773b725a78392c9b2626f555afc1ac0c9b"

    public val OPERATION_DOCUMENT: String
      get() = "query GetPostCommentReactedMembersTypes(\$id: UUID4!) { postComment(id: \$id) { reactionsTypesCounts { count reaction } } }"

    public const val OPERATION_NAME: String = "GetPostCommentReactedMembersTypes"
  }
}
