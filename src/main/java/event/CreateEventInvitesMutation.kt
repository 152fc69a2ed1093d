package event

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import event.adapter.CreateEventInvitesMutation_ResponseAdapter
import event.adapter.CreateEventInvitesMutation_VariablesAdapter
import event.selections.CreateEventInvitesMutationSelections

public data class CreateEventInvitesMutation(
  public val id: Any,
  public val userIds: List<Any>,
  public val networkIds: List<Any>,
) : Mutation<CreateEventInvitesMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateEventInvitesMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = CreateEventInvitesMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Mutation.type
  )
  .selections(selections = CreateEventInvitesMutationSelections.__root)
  .build()

  public data class Data(
    public val createInvites: CreateInvites?,
  ) : Mutation.Data

  public data class CreateInvites(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val eventFragmentGQL: fragment.EventFragmentGQL,
    )
  }

  public companion object {
    public const val OPERATION_ID: String = "7e668fae98c7afd712ce06ffbcd8c1e8a1c95115a3c9bbbacbdf7b1f2a29662a"

    public val OPERATION_DOCUMENT: String
      get() = "mutation CreateEventInvites(\$id: UUID4!, \$userIds: [UUID4!]!, \$networkIds: [UUID4!]!) { createInvites(id: \$id, networks: \$networkIds, users: \$userIds) { __typename ...eventFragmentGQL } }  fragment imageFragmentGQL on UploadImage { id width height url }  fragment eventLocationFragmentGQL on EventLocation { lat long locationName locationId locationAddress }  fragment userFragmentGQL on User { id auth0UserId firstName lastName profession userNetworks { title id image { height id url width } } avatar primaryStatus roles { name networkId roleId permissions { code create destroy edit view roleId } badge { code name } } location { lat long } }  fragment networkFragmentGQL on Network { id title networkType { code } newPostsCount contentUpdatedAt isSeen image { __typename ...imageFragmentGQL } quest { name wordMarkCoverUrl } }  fragment eventFragmentGQL on Event { myReview { rating text } isFeature commentsCount conferenceLink insertedAt timezoneId endDate id images { __typename ...imageFragmentGQL } eventLocation { __typename ...eventLocationFragmentGQL } acceptedUsersAvatars invitedUsersCount acceptedUsersCount currentUserStatus startDate text title subtitle isNew premium { link } user { __typename ...userFragmentGQL } invitedNetworks { __typename ...networkFragmentGQL } squareImage { id url width height } landscapeImage { id url width height } }"

    public const val OPERATION_NAME: String = "CreateEventInvites"
  }
}
