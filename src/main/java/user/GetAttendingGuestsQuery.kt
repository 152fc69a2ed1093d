package user

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import user.adapter.GetAttendingGuestsQuery_ResponseAdapter
import user.adapter.GetAttendingGuestsQuery_VariablesAdapter
import user.selections.GetAttendingGuestsQuerySelections

public data class GetAttendingGuestsQuery(
  public val eventId: Any,
  public val first: Int,
  public val after: Optional<String?> = Optional.Absent,
) : Query<GetAttendingGuestsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetAttendingGuestsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = GetAttendingGuestsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Query.type
  )
  .selections(selections = GetAttendingGuestsQuerySelections.__root)
  .build()

  public data class Data(
    public val event: Event?,
  ) : Query.Data

  public data class Event(
    public val acceptedUsersCount: Int,
    public val acceptedUsers: AcceptedUsers?,
  )

  public data class AcceptedUsers(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val userConnectionsFragmentGQL: fragment.UserConnectionsFragmentGQL,
    )
  }

  public companion object {
    public const val OPERATION_ID: String = "b5b06359342e2ada28b00cf5113df192f491ed52da61bc4d876f4738de07c477"

    public val OPERATION_DOCUMENT: String
      get() = "query GetAttendingGuests(\$eventId: UUID4!, \$first: Int!, \$after: String) { event(id: \$eventId) { acceptedUsersCount acceptedUsers(after: \$after, first: \$first) { __typename ...userConnectionsFragmentGQL } } }  fragment pageInfoFragmentGQL on PageInfo { endCursor hasNextPage }  fragment userFragmentGQL on User { id auth0UserId firstName lastName profession userNetworks { title id image { height id url width } } avatar primaryStatus roles { name networkId roleId permissions { code create destroy edit view roleId } badge { code name } } location { lat long } }  fragment userConnectionsFragmentGQL on UserConnection { count pageInfo { __typename ...pageInfoFragmentGQL } edges { cursor node { __typename ...userFragmentGQL } } }"

    public const val OPERATION_NAME: String = "GetAttendingGuests"
  }
}
