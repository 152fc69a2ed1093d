package feed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import feed.adapter.DeletePostMutation_ResponseAdapter
import feed.adapter.DeletePostMutation_VariablesAdapter
import feed.selections.DeletePostMutationSelections

public data class DeletePostMutation(
  public val postId: Any,
) : Mutation<DeletePostMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DeletePostMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = DeletePostMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Mutation.type
  )
  .selections(selections = DeletePostMutationSelections.__root)
  .build()

  public data class Data(
    public val deletePost: DeletePost?,
  ) : Mutation.Data

  public data class DeletePost(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val postFragmentGQL: fragment.PostFragmentGQL,
    )
  }

  public companion object {
    public const val OPERATION_ID: String = "ee5e8ba2bf4762999aed9fa6f70c221f796a4821ed297e273d02af3220a597bd"

    public val OPERATION_DOCUMENT: String
      get() = "mutation DeletePost(\$postId: UUID4!) { deletePost(id: \$postId) { __typename ...postFragmentGQL } }  fragment imageFragmentGQL on UploadImage { id width height url }  fragment networkFragmentGQL on Network { id title networkType { code } newPostsCount contentUpdatedAt isSeen image { __typename ...imageFragmentGQL } quest { name wordMarkCoverUrl } }  fragment postFragmentGQL on Post { id title pinned pin { expirationDate } pdfs { id size url filename } commentsCount myReaction reactionsCount reactionsTypesCounts { count reaction } text insertedAt images { __typename ...imageFragmentGQL } videos { duration height id thumbUrl url width } notifyUsers mentions { length offset user { id auth0UserId firstName lastName } } link { url image title description } isConnection topic { id title topicType postsCount } network { __typename ...networkFragmentGQL } user { id auth0UserId firstName email lastName avatar primaryStatus roles { badge { name code } name } adminNetworks { id } } }"

    public const val OPERATION_NAME: String = "DeletePost"
  }
}
