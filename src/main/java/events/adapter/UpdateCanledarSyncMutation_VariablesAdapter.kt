/*
 * Writes the single shouldSync Boolean variable of the calendar sync mutation as JSON, and throws
 * IllegalStateException if asked to read it back.
 */
package events.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import events.UpdateCanledarSyncMutation

object UpdateCanledarSyncMutation_VariablesAdapter : Adapter<UpdateCanledarSyncMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCanledarSyncMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateCanledarSyncMutation
  ) {
    // shouldSync is a required Boolean, so it is always written with BooleanAdapter and no
    // Optional check.
    writer.name("shouldSync")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldSync)
  }
}
