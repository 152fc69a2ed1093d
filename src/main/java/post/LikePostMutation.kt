package post

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import post.adapter.LikePostMutation_ResponseAdapter
import post.adapter.LikePostMutation_VariablesAdapter
import post.selections.LikePostMutationSelections

public data class LikePostMutation(
  public val id: Any,
  public val reaction: Optional<type.ReactionPost?> = Optional.Absent,
) : Mutation<LikePostMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    LikePostMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = LikePostMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Mutation.type
  )
  .selections(selections = LikePostMutationSelections.__root)
  .build()

  public data class Data(
    public val likePost: LikePost?,
  ) : Mutation.Data

  public data class LikePost(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val postFragmentGQL: fragment.PostFragmentGQL,
    )
  }

  public companion object {
    public const val OPERATION_ID: String = "7557a0375b22cc8f9040897999f667ebcb5117852f985d00f1d780d02375adbc"

    public val OPERATION_DOCUMENT: String
      get() = "mutation LikePost(\$id: UUID4!, \$reaction: ReactionPost) { likePost(id: \$id, reaction: \$reaction) { __typename ...postFragmentGQL } }  fragment imageFragmentGQL on UploadImage { id width height url }  fragment networkFragmentGQL on Network { id title networkType { code } newPostsCount contentUpdatedAt isSeen image { __typename ...imageFragmentGQL } quest { name wordMarkCoverUrl } }  fragment postFragmentGQL on Post { id title pinned pin { expirationDate } pdfs { id size url filename } commentsCount myReaction reactionsCount reactionsTypesCounts { count reaction } text insertedAt images { __typename ...imageFragmentGQL } videos { duration height id thumbUrl url width } notifyUsers mentions { length offset user { id auth0UserId firstName lastName } } link { url image title description } isConnection topic { id title topicType postsCount } network { __typename ...networkFragmentGQL } user { id auth0UserId firstName email lastName avatar primaryStatus roles { badge { name code } name } adminNetworks { id } } }"

    public const val OPERATION_NAME: String = "LikePost"
  }
}
