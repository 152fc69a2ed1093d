/*
 * Converts AccessStateEnum values to and from their JSON string form for Apollo. fromJson reads
 * one string token and toJson writes the enum's rawValue.
 */
package type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.AccessStateEnum

@StabilityInferred(parameters = 0)
object AccessStateEnum_ResponseAdapter : Adapter<AccessStateEnum> {
  /**
   * If nextString() yields null, the !! throws a NullPointerException before safeValueOf runs.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccessStateEnum = AccessStateEnum.safeValueOf(
      reader.nextString()!!
  )

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AccessStateEnum,
  ) {
    // Only the bare string is written, with no object around it.
    writer.value(value.rawValue)
  }
}
