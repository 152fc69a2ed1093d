package user

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import user.adapter.GetInitialGuestsDetailsQuery_ResponseAdapter
import user.adapter.GetInitialGuestsDetailsQuery_VariablesAdapter
import user.selections.GetInitialGuestsDetailsQuerySelections

public data class GetInitialGuestsDetailsQuery(
  public val eventId: Any,
) : Query<GetInitialGuestsDetailsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetInitialGuestsDetailsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = GetInitialGuestsDetailsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Query.type
  )
  .selections(selections = GetInitialGuestsDetailsQuerySelections.__root)
  .build()

  public data class Data(
    public val event: Event?,
  ) : Query.Data

  public data class Event(
    public val invitedUsersCount: Int,
    public val invitedNetworks: List<InvitedNetwork>,
    public val invitedUsers: InvitedUsers?,
  )

  public data class InvitedNetwork(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val simpleNetworkConnectionsFragmentGQL: fragment.SimpleNetworkConnectionsFragmentGQL,
    )
  }

  public data class InvitedUsers(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val userConnectionsFragmentGQL: fragment.UserConnectionsFragmentGQL,
    )
  }

  public companion object {
    public const val OPERATION_ID: String = "b1536474d067b3487d0251eedd608f411545bf1e4bedf1f6dcbfc26779a41428"

    public val OPERATION_DOCUMENT: String
      get() = "query GetInitialGuestsDetails(\$eventId: UUID4!) { event(id: \$eventId) { invitedUsersCount invitedNetworks { __typename ...simpleNetworkConnectionsFragmentGQL } invitedUsers(first: 20) { __typename ...userConnectionsFragmentGQL } } }  fragment simpleNetworkConnectionsFragmentGQL on Network { id title image { url } usersCount }  fragment pageInfoFragmentGQL on PageInfo { endCursor hasNextPage }  fragment userFragmentGQL on User { id auth0UserId firstName lastName profession userNetworks { title id image { height id url width } } avatar primaryStatus roles { name networkId roleId permissions { code create destroy edit view roleId } badge { code name } } location { lat long } }  fragment userConnectionsFragmentGQL on UserConnection { count pageInfo { __typename ...pageInfoFragmentGQL } edges { cursor node { __typename ...userFragmentGQL } } }"

    public const val OPERATION_NAME: String = "GetInitialGuestsDetails"
  }
}
