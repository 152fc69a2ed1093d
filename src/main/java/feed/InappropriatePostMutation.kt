package feed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import feed.adapter.InappropriatePostMutation_ResponseAdapter
import feed.adapter.InappropriatePostMutation_VariablesAdapter
import feed.selections.InappropriatePostMutationSelections
import type.InappropriateReasonPost

public data class InappropriatePostMutation(
  public val postId: Any,
  public val inappropriateReason: InappropriateReasonPost,
  public val reason: Optional<String?> = Optional.Absent,
) : Mutation<InappropriatePostMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    InappropriatePostMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = InappropriatePostMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Mutation.type
  )
  .selections(selections = InappropriatePostMutationSelections.__root)
  .build()

  public data class Data(
    public val inappropriatePost: InappropriatePost?,
  ) : Mutation.Data

  public data class InappropriatePost(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val postFragmentGQL: fragment.PostFragmentGQL,
    )
  }

  public companion object {
    public const val OPERATION_ID: String = "32c7c5c58dcab1c994c43fd5e6841ccdd8668398509098ff1429b3c81d310faa"

    public val OPERATION_DOCUMENT: String
      get() = "mutation InappropriatePost(\$postId: UUID4!, \$inappropriateReason: InappropriateReasonPost!, \$reason: String) { inappropriatePost(entityId: \$postId, inappropriateReason: \$inappropriateReason, reason: \$reason) { __typename ...postFragmentGQL } }  fragment imageFragmentGQL on UploadImage { id width height url }  fragment networkFragmentGQL on Network { id title networkType { code } newPostsCount contentUpdatedAt isSeen image { __typename ...imageFragmentGQL } quest { name wordMarkCoverUrl } }  fragment postFragmentGQL on Post { id title pinned pin { expirationDate } pdfs { id size url filename } commentsCount myReaction reactionsCount reactionsTypesCounts { count reaction } text insertedAt images { __typename ...imageFragmentGQL } videos { duration height id thumbUrl url width } notifyUsers mentions { length offset user { id auth0UserId firstName lastName } } link { url image title description } isConnection topic { id title topicType postsCount } network { __typename ...networkFragmentGQL } user { id auth0UserId firstName email lastName avatar primaryStatus roles { badge { name code } name } adminNetworks { id } } }"

    public const val OPERATION_NAME: String = "InappropriatePost"
  }
}
