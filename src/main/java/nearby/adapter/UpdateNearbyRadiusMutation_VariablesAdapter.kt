/*
 * Writes the cursor argument of UpdateNearbyRadiusMutation into request JSON. fromJson always
 * throws, so this adapter only serializes.
 */
package nearby.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import nearby.UpdateNearbyRadiusMutation

public object UpdateNearbyRadiusMutation_VariablesAdapter :
    Adapter<UpdateNearbyRadiusMutation> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): UpdateNearbyRadiusMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateNearbyRadiusMutation
  ) {
    // An Absent cursor omits the key, Present(5) writes "cursor": 5, and Present(null) writes
    // "cursor": null. No object is opened here, so the caller must already have one open.
    if (value.cursor is Optional.Present) {
      writer.name("cursor")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.cursor)
    }
  }
}
