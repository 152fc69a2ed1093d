/*
 * Serializes an EventsLocation input into a GraphQL request body. It can only write; reading one
 * back throws.
 */
package type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.EventsLocation

@StabilityInferred(parameters = 0)
object EventsLocation_InputAdapter : Adapter<EventsLocation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventsLocation {
    // error throws IllegalStateException, so this adapter must never be used to parse a response.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EventsLocation,
  ) {
    // Only name/value pairs are written here, with no object begin or end, so the writer must
    // already be inside an open JSON object. All five keys are always written, in this fixed
    // order.
    writer.name("lat")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.lat)
    writer.name("locationAddress")
    StringAdapter.toJson(writer, customScalarAdapters, value.locationAddress)
    writer.name("locationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.locationId)
    writer.name("locationName")
    StringAdapter.toJson(writer, customScalarAdapters, value.locationName)
    writer.name("long")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.long)
  }
}
