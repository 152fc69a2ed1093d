/*
 * Converts the JSON response of GetEventInvitedNetworkIdsQuery into its Kotlin model and back
 * through three nested adapters. Data holds an optional event, Event holds the invitedNetworks
 * list, and each InvitedNetwork holds only an id. Each adapter reads and writes the members of an
 * object that its caller's obj() wrapper opens and closes. The id passes through the custom scalar
 * adapter registered for UUID4.
 */
package event.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import event.GetEventInvitedNetworkIdsQuery
import type.UUID4

object GetEventInvitedNetworkIdsQuery_ResponseAdapter {
  /**
   * @see GetEventInvitedNetworkIdsQuery.Data
   */
  object Data : Adapter<GetEventInvitedNetworkIdsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("event")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEventInvitedNetworkIdsQuery.Data {
      var event: GetEventInvitedNetworkIdsQuery.Event? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null event is returned as null without reaching Event, so Data is still built
          // in that case.
          0 -> event = Event.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetEventInvitedNetworkIdsQuery.Data(
          event = event
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetEventInvitedNetworkIdsQuery.Data,
    ) {
      writer.name("event")
      Event.obj().nullable().toJson(writer, customScalarAdapters, value.event)
    }
  }

  /**
   * @see GetEventInvitedNetworkIdsQuery.Event
   */
  object Event : Adapter<GetEventInvitedNetworkIdsQuery.Event> {
    val RESPONSE_NAMES: List<String> = listOf("invitedNetworks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEventInvitedNetworkIdsQuery.Event {
      var invitedNetworks: List<GetEventInvitedNetworkIdsQuery.InvitedNetwork>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Neither the list nor its entries are nullable here. A null inside the array fails when
          // obj() tries to open it as an object, instead of being kept as a null entry.
          0 -> invitedNetworks = InvitedNetwork.obj().list()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // invitedNetworks is required, so an event object without it throws when the model is built.
      return GetEventInvitedNetworkIdsQuery.Event(
          invitedNetworks = invitedNetworks!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetEventInvitedNetworkIdsQuery.Event,
    ) {
      writer.name("invitedNetworks")
      InvitedNetwork.obj().list().toJson(writer, customScalarAdapters, value.invitedNetworks)
    }
  }

  /**
   * @see GetEventInvitedNetworkIdsQuery.InvitedNetwork
   */
  object InvitedNetwork : Adapter<GetEventInvitedNetworkIdsQuery.InvitedNetwork> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEventInvitedNetworkIdsQuery.InvitedNetwork {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The id is read through the adapter registered for the UUID4 custom scalar in
          // customScalarAdapters and is kept as a String.
          0 -> id = customScalarAdapters.responseAdapterFor<String>(UUID4.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is required; a network entry without it throws here.
      return GetEventInvitedNetworkIdsQuery.InvitedNetwork(
          id = id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetEventInvitedNetworkIdsQuery.InvitedNetwork,
    ) {
      writer.name("id")
      // Writing uses the same registered UUID4 adapter as fromJson, so ids round-trip through one
      // conversion.
      customScalarAdapters.responseAdapterFor<String>(UUID4.type).toJson(writer, customScalarAdapters, value.id)
    }
  }
}
