package events

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import events.adapter.GetDiscoverQuery_ResponseAdapter
import events.selections.GetDiscoverQuerySelections

public class GetDiscoverQuery() : Query<GetDiscoverQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation does not have any variable
  }

  public override fun adapter(): Adapter<Data> = GetDiscoverQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Query.type
  )
  .selections(selections = GetDiscoverQuerySelections.__root)
  .build()

  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public data class Data(
    public val discover: List<Discover>?,
    public val invitedEvents: InvitedEvents,
  ) : Query.Data

  public data class Discover(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val categoryFragmentGQL: fragment.CategoryFragmentGQL,
    )
  }

  public data class InvitedEvents(
    public val __typename: String,
    public val count: Int?,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val eventItemsFragmentGQL: fragment.EventItemsFragmentGQL,
    )
  }

  public companion object {
    public const val OPERATION_ID: String = "28ff6c9602264f4d7a455f7d8be3794cfe48f91cf196987d021f234b0213fd94"

    public val OPERATION_DOCUMENT: String
      get() = "query GetDiscover { discover { __typename ...categoryFragmentGQL } invitedEvents(first: 20, withCount: true) { __typename count ...eventItemsFragmentGQL } }  fragment pageInfoFragmentGQL on PageInfo { endCursor hasNextPage }  fragment imageFragmentGQL on UploadImage { id width height url }  fragment eventLocationFragmentGQL on EventLocation { lat long locationName locationId locationAddress }  fragment userFragmentGQL on User { id auth0UserId firstName lastName profession userNetworks { title id image { height id url width } } avatar primaryStatus roles { name networkId roleId permissions { code create destroy edit view roleId } badge { code name } } location { lat long } }  fragment networkFragmentGQL on Network { id title networkType { code } newPostsCount contentUpdatedAt isSeen image { __typename ...imageFragmentGQL } quest { name wordMarkCoverUrl } }  fragment eventFragmentGQL on Event { myReview { rating text } isFeature commentsCount conferenceLink insertedAt timezoneId endDate id images { __typename ...imageFragmentGQL } eventLocation { __typename ...eventLocationFragmentGQL } acceptedUsersAvatars invitedUsersCount acceptedUsersCount currentUserStatus startDate text title subtitle isNew premium { link } user { __typename ...userFragmentGQL } invitedNetworks { __typename ...networkFragmentGQL } squareImage { id url width height } landscapeImage { id url width height } }  fragment eventItemsFragmentGQL on EventConnection { pageInfo { __typename ...pageInfoFragmentGQL } edges { cursor node { __typename ...eventFragmentGQL } } }  fragment categoryFragmentGQL on EventCategory { id title code allEvents(first: 10) { __typename ...eventItemsFragmentGQL } }"

    public const val OPERATION_NAME: String = "GetDiscover"
  }
}
