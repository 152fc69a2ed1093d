package event

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import event.adapter.DeleteEventMutation_ResponseAdapter
import event.adapter.DeleteEventMutation_VariablesAdapter
import event.selections.DeleteEventMutationSelections

public data class DeleteEventMutation(
  public val eventId: Any,
) : Mutation<DeleteEventMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DeleteEventMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = DeleteEventMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Mutation.type
  )
  .selections(selections = DeleteEventMutationSelections.__root)
  .build()

  public data class Data(
    public val deleteEvent: DeleteEvent?,
  ) : Mutation.Data

  public data class DeleteEvent(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val eventFragmentGQL: fragment.EventFragmentGQL,
    )
  }

  public companion object {
    public const val OPERATION_ID: String = "650488b7683b55927f4cca90d7042d1064dd01e6547fc8ceef51e733fab7fe4e"

    public val OPERATION_DOCUMENT: String
      get() = "mutation DeleteEvent(\$eventId: UUID4!) { deleteEvent(id: \$eventId) { __typename ...eventFragmentGQL } }  fragment imageFragmentGQL on UploadImage { id width height url }  fragment eventLocationFragmentGQL on EventLocation { lat long locationName locationId locationAddress }  fragment userFragmentGQL on User { id auth0UserId firstName lastName profession userNetworks { title id image { height id url width } } avatar primaryStatus roles { name networkId roleId permissions { code create destroy edit view roleId } badge { code name } } location { lat long } }  fragment networkFragmentGQL on Network { id title networkType { code } newPostsCount contentUpdatedAt isSeen image { __typename ...imageFragmentGQL } quest { name wordMarkCoverUrl } }  fragment eventFragmentGQL on Event { myReview { rating text } isFeature commentsCount conferenceLink insertedAt timezoneId endDate id images { __typename ...imageFragmentGQL } eventLocation { __typename ...eventLocationFragmentGQL } acceptedUsersAvatars invitedUsersCount acceptedUsersCount currentUserStatus startDate text title subtitle isNew premium { link } user { __typename ...userFragmentGQL } invitedNetworks { __typename ...networkFragmentGQL } squareImage { id url width height } landscapeImage { id url width height } }"

    public const val OPERATION_NAME: String = "DeleteEvent"
  }
}
