/*
 * Maps BadgeCode to and from a bare JSON string. Reading passes the string to
 * BadgeCode.safeValueOf, and writing emits rawValue.
 */
package type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.BadgeCode

@StabilityInferred(parameters = 0)
object BadgeCode_ResponseAdapter : Adapter<BadgeCode> {
  /**
   * The !! makes a null from nextString() fail with a NullPointerException instead of producing a
   * BadgeCode.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BadgeCode = BadgeCode.safeValueOf(
      reader.nextString()!!
  )

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BadgeCode,
  ) {
    writer.value(value.rawValue)
  }
}
