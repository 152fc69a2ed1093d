package events

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import events.adapter.GetInvitedEventsQuery_ResponseAdapter
import events.adapter.GetInvitedEventsQuery_VariablesAdapter
import events.selections.GetInvitedEventsQuerySelections

public data class GetInvitedEventsQuery(
  public val first: Int,
  public val endCursor: Optional<String?> = Optional.Absent,
) : Query<GetInvitedEventsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetInvitedEventsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = GetInvitedEventsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Query.type
  )
  .selections(selections = GetInvitedEventsQuerySelections.__root)
  .build()

  public data class Data(
    public val invitedEvents: InvitedEvents,
  ) : Query.Data

  public data class InvitedEvents(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val eventItemsFragmentGQL: fragment.EventItemsFragmentGQL,
    )
  }

  public companion object {
    public const val OPERATION_ID: String = "6e734317b9932eecf3d8ed4bccd37546ab1634b6bf3832e8612fcfa912a2d8d6"

    public val OPERATION_DOCUMENT: String
      get() = "query GetInvitedEvents(\$first: Int!, \$endCursor: String) { invitedEvents(after: \$endCursor, first: \$first) { __typename ...eventItemsFragmentGQL } }  fragment pageInfoFragmentGQL on PageInfo { endCursor hasNextPage }  fragment imageFragmentGQL on UploadImage { id width height url }  fragment eventLocationFragmentGQL on EventLocation { lat long locationName locationId locationAddress }  fragment userFragmentGQL on User { id auth0UserId firstName lastName profession userNetworks { title id image { height id url width } } avatar primaryStatus roles { name networkId roleId permissions { code create destroy edit view roleId } badge { code name } } location { lat long } }  fragment networkFragmentGQL on Network { id title networkType { code } newPostsCount contentUpdatedAt isSeen image { __typename ...imageFragmentGQL } quest { name wordMarkCoverUrl } }  fragment eventFragmentGQL on Event { myReview { rating text } isFeature commentsCount conferenceLink insertedAt timezoneId endDate id images { __typename ...imageFragmentGQL } eventLocation { __typename ...eventLocationFragmentGQL } acceptedUsersAvatars invitedUsersCount acceptedUsersCount currentUserStatus startDate text title subtitle isNew premium { link } user { __typename ...userFragmentGQL } invitedNetworks { __typename ...networkFragmentGQL } squareImage { id url width height } landscapeImage { id url width height } }  fragment eventItemsFragmentGQL on EventConnection { pageInfo { __typename ...pageInfoFragmentGQL } edges { cursor node { __typename ...eventFragmentGQL } } }"

    public const val OPERATION_NAME: String = "GetInvitedEvents"
  }
}
