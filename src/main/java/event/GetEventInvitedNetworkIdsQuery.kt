package event

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import type.UUID4
import event.adapter.GetEventInvitedNetworkIdsQuery_ResponseAdapter
import event.adapter.GetEventInvitedNetworkIdsQuery_VariablesAdapter
import event.selections.GetEventInvitedNetworkIdsQuerySelections

public data class GetEventInvitedNetworkIdsQuery(
  public val eventId: Any,
) : Query<GetEventInvitedNetworkIdsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetEventInvitedNetworkIdsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = GetEventInvitedNetworkIdsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Query.type
  )
  .selections(selections = GetEventInvitedNetworkIdsQuerySelections.__root)
  .build()

  public data class Data(
    public val event: Event?,
  ) : Query.Data

  public data class Event(
    public val invitedNetworks: List<InvitedNetwork>,
  )

  public data class InvitedNetwork(
    public val id: String,
  )

  public companion object {
    public const val OPERATION_ID: String = "bc02de69465fb6746fbaebd58cf4cd0841b88b8fb62e6d900741689c7038abed"

    public val OPERATION_DOCUMENT: String
      get() = "query GetEventInvitedNetworkIds(\$eventId: UUID4!) { event(id: \$eventId) { invitedNetworks { id } } }"

    public const val OPERATION_NAME: String = "GetEventInvitedNetworkIds"
  }
}
