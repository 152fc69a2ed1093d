package feed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import feed.adapter.UpdatePostMutation_ResponseAdapter
import feed.adapter.UpdatePostMutation_VariablesAdapter
import feed.selections.UpdatePostMutationSelections

public data class UpdatePostMutation(
  public val id: Any,
  public val notifyUsers: Optional<Boolean> = Optional.Absent,
  public val text: Optional<String?> = Optional.Absent,
  public val title: Optional<String?> = Optional.Absent,
  public val topicId: Optional<Any?> = Optional.Absent,
  public val images: Optional<List<type.UploadsUpdate?>?> = Optional.Absent,
  public val linkPreview: Optional<type.LinkPreviewInput?> = Optional.Absent,
  public val videos: Optional<List<type.UploadsUpdate?>?> = Optional.Absent,
  public val mentions: Optional<List<type.InputMention?>?> = Optional.Absent,
) : Mutation<UpdatePostMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdatePostMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = UpdatePostMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Mutation.type
  )
  .selections(selections = UpdatePostMutationSelections.__root)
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
    public const val OPERATION_ID: String = "783ea3d54720327fda533893316ceb360bcf8ef66599893c4d79a5f48b7a4f10"

    public val OPERATION_DOCUMENT: String
      get() = "mutation UpdatePost(\$id: UUID4!, \$notifyUsers: Boolean! = false , \$text: String, \$title: String, \$topicId: UUID4, \$images: [UploadsUpdate], \$linkPreview: LinkPreviewInput, \$videos: [UploadsUpdate], \$mentions: [InputMention]) { updatePost(id: \$id, images: \$images, notifyUsers: \$notifyUsers, text: \$text, title: \$title, topicId: \$topicId, link: \$linkPreview, videos: \$videos, mentions: \$mentions) { __typename ...postFragmentGQL } }  fragment imageFragmentGQL on UploadImage { id width height url }  fragment networkFragmentGQL on Network { id title networkType { code } newPostsCount contentUpdatedAt isSeen image { __typename ...imageFragmentGQL } quest { name wordMarkCoverUrl } }  fragment postFragmentGQL on Post { id title pinned pin { expirationDate } pdfs { id size url filename } commentsCount myReaction reactionsCount reactionsTypesCounts { count reaction } text insertedAt images { __typename ...imageFragmentGQL } videos { duration height id thumbUrl url width } notifyUsers mentions { length offset user { id auth0UserId firstName lastName } } link { url image title description } isConnection topic { id title topicType postsCount } network { __typename ...networkFragmentGQL } user { id auth0UserId firstName email lastName avatar primaryStatus roles { badge { name code } name } adminNetworks { id } } }"

    public const val OPERATION_NAME: String = "UpdatePost"
  }
}
