/*
 * Apollo query that fetches the ids of one event's invited networks. It returns a fixed operation
 * id, document and name, writes eventId as a JSON variable, and parses responses into Data through
 * EventAdapter4. Data.event is nullable, while invitedNetworks is a non-null list.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query

public data class GetEventInvitedNetworkIdsQuery(
  public val eventId: String,
) : Query<GetEventInvitedNetworkIdsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("eventId")
    // eventId is written with the adapter registered for the UUID4 scalar, matching the UUID4!
    // type of the variable in the document.
    customScalarAdapters.responseAdapterFor<String>(IdScalarType.uuid4).toJson(writer, customScalarAdapters, eventId)
  }

  public override fun adapter(): ObjectAdapter<Data> = Adapters.obj(EventAdapter4,
      false)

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
    public const val OPERATION_ID: String =
        "bc02de69465fb6746fbaebd58cf4cd0841b88b8fb62e6d900741689c7038abed"

    public val OPERATION_DOCUMENT: String =
        "query GetEventInvitedNetworkIds(\$eventId: UUID4!) { event(id: \$eventId) { invitedNetworks { id } } }"

    public val OPERATION_NAME: String = "GetEventInvitedNetworkIds"
  }
}
