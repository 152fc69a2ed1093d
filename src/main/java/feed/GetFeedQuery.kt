package feed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import feed.adapter.GetFeedQuery_ResponseAdapter
import feed.adapter.GetFeedQuery_VariablesAdapter
import feed.selections.GetFeedQuerySelections

public data class GetFeedQuery(
  public val amount: Int,
  public val cursor: Optional<String?> = Optional.Absent,
) : Query<GetFeedQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetFeedQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = GetFeedQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Query.type
  )
  .selections(selections = GetFeedQuerySelections.__root)
  .build()

  public data class Data(
    public val feed: Feed,
    public val unseenNotificationsCount: UnseenNotificationsCount?,
  ) : Query.Data

  public data class Feed(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val feedFragmentGQL: fragment.FeedFragmentGQL,
    )
  }

  public data class UnseenNotificationsCount(
    public val count: Int,
  )

  public companion object {
    public const val OPERATION_ID: String = "5e2cca82e06193fa26c77aa639ecde6921d6b82ac69174fa33341d4930c78cdd"

    public val OPERATION_DOCUMENT: String
      get() = "query GetFeed(\$amount: Int!, \$cursor: String) { feed(after: \$cursor, announcementFormat: LIST, first: \$amount, includeAnnouncements: true) { __typename ...feedFragmentGQL } unseenNotificationsCount { count } }  fragment imageFragmentGQL on UploadImage { id width height url }  fragment networkFragmentGQL on Network { id title networkType { code } newPostsCount contentUpdatedAt isSeen image { __typename ...imageFragmentGQL } quest { name wordMarkCoverUrl } }  fragment postFragmentGQL on Post { id title pinned pin { expirationDate } pdfs { id size url filename } commentsCount myReaction reactionsCount reactionsTypesCounts { count reaction } text insertedAt images { __typename ...imageFragmentGQL } videos { duration height id thumbUrl url width } notifyUsers mentions { length offset user { id auth0UserId firstName lastName } } link { url image title description } isConnection topic { id title topicType postsCount } network { __typename ...networkFragmentGQL } user { id auth0UserId firstName email lastName avatar primaryStatus roles { badge { name code } name } adminNetworks { id } } }  fragment pageInfoFragmentGQL on PageInfo { endCursor hasNextPage }  fragment feedFragmentGQL on FeedItemConnection { pinnedPostsCount edges { node { __typename ... on AnnouncementList { id } ... on Post { __typename ...postFragmentGQL } ... on Event { id } } } pageInfo { __typename ...pageInfoFragmentGQL } }"

    public const val OPERATION_NAME: String = "GetFeed"
  }
}
