/*
 * Converts PushNotificationCategory to and from a plain JSON string for Apollo. Reading goes
 * through PushNotificationCategory.safeValueOf, and writing emits the value's rawValue.
 */
package type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.PushNotificationCategory

@StabilityInferred(parameters = 0)
object PushNotificationCategory_ResponseAdapter : Adapter<PushNotificationCategory> {
  /**
   * If nextString() yields null, the !! throws a NullPointerException, so a null category never
   * reaches safeValueOf.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PushNotificationCategory = PushNotificationCategory.safeValueOf(
      reader.nextString()!!
  )

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PushNotificationCategory,
  ) {
    writer.value(value.rawValue)
  }
}
