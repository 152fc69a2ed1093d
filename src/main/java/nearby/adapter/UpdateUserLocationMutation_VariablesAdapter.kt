/*
 * Writes the latitude and longitude arguments of UpdateUserLocationMutation into request JSON.
 * Reading them back throws IllegalStateException.
 */
package nearby.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import nearby.UpdateUserLocationMutation

public object UpdateUserLocationMutation_VariablesAdapter :
    Adapter<UpdateUserLocationMutation> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): UpdateUserLocationMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateUserLocationMutation
  ) {
    // Each coordinate is checked on its own. With latitude = Present(52.5) and longitude Absent,
    // only "latitude": 52.5 is written, while Present(null) writes an explicit null instead of
    // omitting the key.
    if (value.latitude is Optional.Present) {
      writer.name("latitude")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.latitude)
    }
    // This runs after the latitude check, so when both are present, latitude comes first in the
    // output.
    if (value.longitude is Optional.Present) {
      writer.name("longitude")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.longitude)
    }
  }
}
