/*
 * Writes the variables of GetEventInvitedNetworkIdsQuery as JSON. It emits one field, eventId,
 * through whatever adapter the CustomScalarAdapters hold for the UUID4 scalar, and it refuses to
 * read the variables back.
 */
package event.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import event.GetEventInvitedNetworkIdsQuery
import type.UUID4

object GetEventInvitedNetworkIdsQuery_VariablesAdapter : Adapter<GetEventInvitedNetworkIdsQuery> {
  @Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEventInvitedNetworkIdsQuery {
    // Variables only travel outward, so parsing them throws IllegalStateException rather than
    // returning a value.
    error("Input type used in output position")
  }

  @Suppress("NAME_SHADOWING")
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetEventInvitedNetworkIdsQuery
  ) {
    writer.name("eventId")
    customScalarAdapters.responseAdapterFor<Any>(UUID4.type).toJson(writer, customScalarAdapters, value.eventId)
  }
}
