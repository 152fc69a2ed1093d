/*
 * Converts NetworkType to and from a plain JSON string. fromJson hands the read string to
 * NetworkType.safeValueOf, and toJson writes rawValue.
 */
package type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.NetworkType

@StabilityInferred(parameters = 0)
object NetworkType_ResponseAdapter : Adapter<NetworkType> {
  /**
   * A null from nextString() makes the !! throw a NullPointerException before any lookup.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NetworkType = NetworkType.safeValueOf(
      reader.nextString()!!
  )

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NetworkType,
  ) {
    writer.value(value.rawValue)
  }
}
