package feed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import feed.adapter.GetPostCommentsCountQuery_ResponseAdapter
import feed.adapter.GetPostCommentsCountQuery_VariablesAdapter
import feed.selections.GetPostCommentsCountQuerySelections

public data class GetPostCommentsCountQuery(
  public val postId: Any,
) : Query<GetPostCommentsCountQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetPostCommentsCountQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = GetPostCommentsCountQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Query.type
  )
  .selections(selections = GetPostCommentsCountQuerySelections.__root)
  .build()

  public data class Data(
    public val post: Post?,
  ) : Query.Data

  public data class Post(
    public val commentsCount: Int,
  )

  public companion object {
    public const val OPERATION_ID: String = "fa1f8f81fc10df1d6c5d84d3c16180fc78109545acc324289b903bf254b2c85d"

    public val OPERATION_DOCUMENT: String
      get() = "query GetPostCommentsCount(\$postId: UUID4!) { post(id: \$postId) { commentsCount } }"

    public const val OPERATION_NAME: String = "GetPostCommentsCount"
  }
}
