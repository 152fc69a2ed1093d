package post

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import post.adapter.GetPostReactionTypesQuery_ResponseAdapter
import post.adapter.GetPostReactionTypesQuery_VariablesAdapter
import post.selections.GetPostReactionTypesQuerySelections

public data class GetPostReactionTypesQuery(
  public val id: Any,
) : Query<GetPostReactionTypesQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetPostReactionTypesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = GetPostReactionTypesQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Query.type
  )
  .selections(selections = GetPostReactionTypesQuerySelections.__root)
  .build()

  public data class Data(
    public val post: Post?,
  ) : Query.Data

  public data class Post(
    public val reactionsTypesCounts: List<ReactionsTypesCount>,
  )

  public data class ReactionsTypesCount(
    public val count: Int,
    public val reaction: type.ReactionPost,
  )

  public companion object {
    public const val OPERATION_ID: String = "03dc6d14b4d1b313ae120d954f5778cb0bb3aa1f73fa61aebbfb74bbbc1d9932"

    public val OPERATION_DOCUMENT: String
      get() = "query GetPostReactionTypes(\$id: UUID4!) { post(id: \$id) { reactionsTypesCounts { count reaction } } }"

    public const val OPERATION_NAME: String = "GetPostReactionTypes"
  }
}
