package feed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import feed.adapter.UpdatePostTopicMutation_ResponseAdapter
import feed.adapter.UpdatePostTopicMutation_VariablesAdapter
import feed.selections.UpdatePostTopicMutationSelections

public data class UpdatePostTopicMutation(
  public val id: Any,
  public val topicId: Optional<Any?> = Optional.Absent,
) : Mutation<UpdatePostTopicMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdatePostTopicMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = UpdatePostTopicMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Mutation.type
  )
  .selections(selections = UpdatePostTopicMutationSelections.__root)
  .build()

  public data class Data(
    public val updatePost: UpdatePost?,
  ) : Mutation.Data

  public data class UpdatePost(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val postFragmentGQL: fragment.PostFragmentGQL,
    )
  }

  public companion object {
    public const val OPERATION_ID: String = "528692fd67ec0836c6e42fb561c74bb2588b7b9d3a4695a853b3571fdd818dd0"

    public val OPERATION_DOCUMENT: String
      get() = "mutation UpdatePostTopic(\$id: UUID4!, \$topicId: UUID4) { updatePost(id: \$id, topicId: \$topicId) { __typename ...postFragmentGQL } }  fragment imageFragmentGQL on UploadImage { id width height url }  fragment networkFragmentGQL on Network { id title networkType { code } newPostsCount contentUpdatedAt isSeen image { __typename ...imageFragmentGQL } quest { name wordMarkCoverUrl } }  fragment postFragmentGQL on Post { id title pinned pin { expirationDate } pdfs { id size url filename } commentsCount myReaction reactionsCount reactionsTypesCounts { count reaction } text insertedAt images { __typename ...imageFragmentGQL } videos { duration height id thumbUrl url width } notifyUsers mentions { length offset user { id auth0UserId firstName lastName } } link { url image title description } isConnection topic { id title topicType postsCount } network { __typename ...networkFragmentGQL } user { id auth0UserId firstName email lastName avatar primaryStatus roles { badge { name code } name } adminNetworks { id } } }"

    public const val OPERATION_NAME: String = "UpdatePostTopic"
  }
}
