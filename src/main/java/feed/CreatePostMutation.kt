package feed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import feed.adapter.CreatePostMutation_ResponseAdapter
import feed.adapter.CreatePostMutation_VariablesAdapter
import feed.selections.CreatePostMutationSelections

public data class CreatePostMutation(
  public val text: Optional<String?> = Optional.Absent,
  public val title: Optional<String?> = Optional.Absent,
  public val isConnection: Boolean,
  public val networkId: Optional<Any?> = Optional.Absent,
  public val topicId: Optional<Any?> = Optional.Absent,
  public val images: Optional<List<type.UploadsCreate?>?> = Optional.Absent,
  public val notifyUsers: Boolean,
  public val linkPreview: Optional<type.LinkPreviewInput?> = Optional.Absent,
  public val mentions: Optional<List<type.InputMention?>?> = Optional.Absent,
  public val videos: Optional<List<type.UploadsCreate?>?> = Optional.Absent,
) : Mutation<CreatePostMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreatePostMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = CreatePostMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Mutation.type
  )
  .selections(selections = CreatePostMutationSelections.__root)
  .build()

  public data class Data(
    public val createPost: CreatePost?,
  ) : Mutation.Data

  public data class CreatePost(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val postFragmentGQL: fragment.PostFragmentGQL,
    )
  }

  public companion object {
    public const val OPERATION_ID: String = "185b7d436c7f5537ac7b2ca51babaae8de0b3dacaaaf5d37aff60d0916d944dc"

    public val OPERATION_DOCUMENT: String
      get() = "mutation CreatePost(\$text: String, \$title: String, \$isConnection: Boolean!, \$networkId: UUID4, \$topicId: UUID4, \$images: [UploadsCreate], \$notifyUsers: Boolean!, \$linkPreview: LinkPreviewInput, \$mentions: [InputMention], \$videos: [UploadsCreate]) { createPost(text: \$text, title: \$title, isConnection: \$isConnection, networkId: \$networkId, topicId: \$topicId, images: \$images, notifyUsers: \$notifyUsers, link: \$linkPreview, mentions: \$mentions, videos: \$videos) { __typename ...postFragmentGQL } }  fragment imageFragmentGQL on UploadImage { id width height url }  fragment networkFragmentGQL on Network { id title networkType { code } newPostsCount contentUpdatedAt isSeen image { __typename ...imageFragmentGQL } quest { name wordMarkCoverUrl } }  fragment postFragmentGQL on Post { id title pinned pin { expirationDate } pdfs { id size url filename } commentsCount myReaction reactionsCount reactionsTypesCounts { count reaction } text insertedAt images { __typename ...imageFragmentGQL } videos { duration height id thumbUrl url width } notifyUsers mentions { length offset user { id auth0UserId firstName lastName } } link { url image title description } isConnection topic { id title topicType postsCount } network { __typename ...networkFragmentGQL } user { id auth0UserId firstName email lastName avatar primaryStatus roles { badge { name code } name } adminNetworks { id } } }"

    public const val OPERATION_NAME: String = "CreatePost"
  }
}
