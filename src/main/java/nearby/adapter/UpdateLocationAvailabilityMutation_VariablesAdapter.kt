/*
 * Serializes the isAvailable argument of UpdateLocationAvailabilityMutation into request JSON.
 * Reading it back is refused with an IllegalStateException.
 */
package nearby.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import nearby.UpdateLocationAvailabilityMutation

public object UpdateLocationAvailabilityMutation_VariablesAdapter :
  Adapter<UpdateLocationAvailabilityMutation> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): UpdateLocationAvailabilityMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateLocationAvailabilityMutation
  ) {
    // An Absent value leaves the key out entirely. Present(true) writes "isAvailable": true, and
    // Present(null) still writes "isAvailable": null. Only the name/value pair is written here, so
    // the caller must already have an object open.
    if (value.isAvailable is Optional.Present) {
      writer.name("isAvailable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isAvailable)
    }
  }
}
