package user

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import user.adapter.GetInvitedGuestsQuery_ResponseAdapter
import user.adapter.GetInvitedGuestsQuery_VariablesAdapter
import user.selections.GetInvitedGuestsQuerySelections

public data class GetInvitedGuestsQuery(
  public val eventId: String,
  public val first: Int,
  public val after: Optional<String?> = Optional.Absent,
) : Query<GetInvitedGuestsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetInvitedGuestsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = GetInvitedGuestsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Query.type
  )
  .selections(selections = GetInvitedGuestsQuerySelections.__root)
  .build()

  public data class Data(
    public val event: Event?,
  ) : Query.Data

  public data class Event(
    public val invitedUsersCount: Int,
    public val invitedUsers: InvitedUsers?,
  )

  public data class InvitedUsers(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val userConnectionsFragmentGQL: fragment.UserConnectionsFragmentGQL,
    )
  }

  public companion object {
    public const val OPERATION_ID: String = "3c944dc09f9c95aadfd50b4d195ce377b816a412aab0afe5b74238cda4958702"

    public val OPERATION_DOCUMENT: String
      get() = "query GetInvitedGuests(\$eventId: UUID4!, \$first: Int!, \$after: String) { event(id: \$eventId) { invitedUsersCount invitedUsers(after: \$after, first: \$first) { __typename ...userConnectionsFragmentGQL } } }  fragment pageInfoFragmentGQL on PageInfo { endCursor hasNextPage }  fragment userFragmentGQL on User { id auth0UserId firstName lastName profession userNetworks { title id image { height id url width } } avatar primaryStatus roles { name networkId roleId permissions { code create destroy edit view roleId } badge { code name } } location { lat long } }  fragment userConnectionsFragmentGQL on UserConnection { count pageInfo { __typename ...pageInfoFragmentGQL } edges { cursor node { __typename ...userFragmentGQL } } }"

    public const val OPERATION_NAME: String = "GetInvitedGuests"
  }
}
