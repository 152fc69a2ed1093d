package event

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import event.adapter.UpdateEventMutation_ResponseAdapter
import event.adapter.UpdateEventMutation_VariablesAdapter
import event.selections.UpdateEventMutationSelections

public data class UpdateEventMutation(
  public val eventId: Any,
  public val title: String,
  public val text: Optional<String?> = Optional.Absent,
  public val eventLocation: Optional<type.EventsLocation?> = Optional.Absent,
  public val startDate: Any,
  public val endDate: Optional<Any?> = Optional.Absent,
  public val images: Optional<List<type.UploadsUpdate?>?> = Optional.Absent,
  public val timezoneId: Optional<String?> = Optional.Absent,
  public val conferenceLink: Optional<String?> = Optional.Absent,
) : Mutation<UpdateEventMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateEventMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = UpdateEventMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Mutation.type
  )
  .selections(selections = UpdateEventMutationSelections.__root)
  .build()

  public data class Data(
    public val updateEvent: UpdateEvent?,
  ) : Mutation.Data

  public data class UpdateEvent(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val eventFragmentGQL: fragment.EventFragmentGQL,
    )
  }

  public companion object {
    public const val OPERATION_ID: String = "7f6424031b038ada93411300f04b9c5bcb24100c04cea3d3f913dc3aca2eade5"

    public val OPERATION_DOCUMENT: String
      get() = "mutation UpdateEvent(\$eventId: UUID4!, \$title: String!, \$text: String, \$eventLocation: EventsLocation, \$startDate: NaiveDateTime!, \$endDate: NaiveDateTime, \$images: [UploadsUpdate], \$timezoneId: String, \$conferenceLink: String) { updateEvent(conferenceLink: \$conferenceLink, endDate: \$endDate, eventLocation: \$eventLocation, id: \$eventId, images: \$images, startDate: \$startDate, text: \$text, timezoneId: \$timezoneId, title: \$title) { __typename ...eventFragmentGQL } }  fragment imageFragmentGQL on UploadImage { id width height url }  fragment eventLocationFragmentGQL on EventLocation { lat long locationName locationId locationAddress }  fragment userFragmentGQL on User { id auth0UserId firstName lastName profession userNetworks { title id image { height id url width } } avatar primaryStatus roles { name networkId roleId permissions { code create destroy edit view roleId } badge { code name } } location { lat long } }  fragment networkFragmentGQL on Network { id title networkType { code } newPostsCount contentUpdatedAt isSeen image { __typename ...imageFragmentGQL } quest { name wordMarkCoverUrl } }  fragment eventFragmentGQL on Event { myReview { rating text } isFeature commentsCount conferenceLink insertedAt timezoneId endDate id images { __typename ...imageFragmentGQL } eventLocation { __typename ...eventLocationFragmentGQL } acceptedUsersAvatars invitedUsersCount acceptedUsersCount currentUserStatus startDate text title subtitle isNew premium { link } user { __typename ...userFragmentGQL } invitedNetworks { __typename ...networkFragmentGQL } squareImage { id url width height } landscapeImage { id url width height } }"

    public const val OPERATION_NAME: String = "UpdateEvent"
  }
}
