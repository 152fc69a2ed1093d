/*
 * Serialises the CreateEventInvitesMutation variables into JSON. fromJson exists only to satisfy
 * Adapter and always throws IllegalStateException.
 */
package event.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import event.CreateEventInvitesMutation
import type.UUID4

@StabilityInferred(parameters = 0)
object CreateEventInvitesMutation_VariablesAdapter : Adapter<CreateEventInvitesMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateEventInvitesMutation = error("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateEventInvitesMutation
  ) {
    // Writes "id", "userIds" and "networkIds" in this order into an object that the caller has
    // already opened, each through the adapter registered for UUID4.
    writer.name("id")
    customScalarAdapters.responseAdapterFor<Any>(UUID4.type).toJson(writer, customScalarAdapters,
        value.id)
    writer.name("userIds")
    // list() writes userIds as a JSON array and encodes each element with the UUID4 adapter, so an
    // empty list becomes [].
    customScalarAdapters.responseAdapterFor<Any>(UUID4.type).list().toJson(writer,
        customScalarAdapters, value.userIds)
    writer.name("networkIds")
    // networkIds is encoded in the same way, as an array of UUID4 values.
    customScalarAdapters.responseAdapterFor<Any>(UUID4.type).list().toJson(writer,
        customScalarAdapters, value.networkIds)
  }
}
