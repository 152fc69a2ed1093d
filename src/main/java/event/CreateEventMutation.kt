package event

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import event.adapter.CreateEventMutation_ResponseAdapter
import event.adapter.CreateEventMutation_VariablesAdapter
import event.selections.CreateEventMutationSelections

public data class CreateEventMutation(
  public val title: String,
  public val text: Optional<String?> = Optional.Absent,
  public val eventLocation: Optional<type.EventsLocation?> = Optional.Absent,
  public val startDate: Any,
  public val endDate: Optional<Any?> = Optional.Absent,
  public val images: Optional<List<type.UploadsCreate?>?> = Optional.Absent,
  public val timezoneId: Optional<String?> = Optional.Absent,
  public val conferenceLink: Optional<String?> = Optional.Absent,
) : Mutation<CreateEventMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateEventMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = CreateEventMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Mutation.type
  )
  .selections(selections = CreateEventMutationSelections.__root)
  .build()

  public data class Data(
    public val createEvent: CreateEvent?,
  ) : Mutation.Data

  public data class CreateEvent(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val eventFragmentGQL: fragment.EventFragmentGQL,
    )
  }

  public companion object {
    public const val OPERATION_ID: String = "8780759fb5b5d4caec904a7168cc591d12eb38316901a0dcff4315bfe4b03203"

    public val OPERATION_DOCUMENT: String
      get() = "mutation CreateEvent(\$title: String!, \$text: String, \$eventLocation: EventsLocation, \$startDate: NaiveDateTime!, \$endDate: NaiveDateTime, \$images: [UploadsCreate], \$timezoneId: String, \$conferenceLink: String) { createEvent(conferenceLink: \$conferenceLink, endDate: \$endDate, eventLocation: \$eventLocation, images: \$images, startDate: \$startDate, text: \$text, timezoneId: \$timezoneId, title: \$title) { __typename ...eventFragmentGQL } }  fragment imageFragmentGQL on UploadImage { id width height url }  fragment eventLocationFragmentGQL on EventLocation { lat long locationName locationId locationAddress }  fragment userFragmentGQL on User { id auth0UserId firstName lastName profession userNetworks { title id image { height id url width } } avatar primaryStatus roles { name networkId roleId permissions { code create destroy edit view roleId } badge { code name } } location { lat long } }  fragment networkFragmentGQL on Network { id title networkType { code } newPostsCount contentUpdatedAt isSeen image { __typename ...imageFragmentGQL } quest { name wordMarkCoverUrl } }  fragment eventFragmentGQL on Event { myReview { rating text } isFeature commentsCount conferenceLink insertedAt timezoneId endDate id images { __typename ...imageFragmentGQL } eventLocation { __typename ...eventLocationFragmentGQL } acceptedUsersAvatars invitedUsersCount acceptedUsersCount currentUserStatus startDate text title subtitle isNew premium { link } user { __typename ...userFragmentGQL } invitedNetworks { __typename ...networkFragmentGQL } squareImage { id url width height } landscapeImage { id url width height } }"

    public const val OPERATION_NAME: String = "CreateEvent"
  }
}
