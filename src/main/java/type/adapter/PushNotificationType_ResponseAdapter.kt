/*
 * Converts PushNotificationType to and from a plain JSON string for Apollo. Reading goes through
 * PushNotificationType.safeValueOf, and writing emits the value's rawValue.
 */
package type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.PushNotificationType

@StabilityInferred(parameters = 0)
object PushNotificationType_ResponseAdapter : Adapter<PushNotificationType> {
  /**
   * A null from nextString() makes the !! throw a NullPointerException instead of producing a
   * type.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PushNotificationType = PushNotificationType.safeValueOf(
      reader.nextString()!!
  )

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PushNotificationType,
  ) {
    writer.value(value.rawValue)
  }
}
