/*
 * Converts MembersOrder to and from a single JSON string for Apollo. Reading runs the string
 * through MembersOrder.safeValueOf, and writing emits rawValue.
 */
package type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.MembersOrder

@StabilityInferred(parameters = 0)
object MembersOrder_ResponseAdapter : Adapter<MembersOrder> {
  /**
   * If nextString() yields null, the !! throws a NullPointerException rather than passing null on.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MembersOrder = MembersOrder.safeValueOf(
      reader.nextString()!!
  )

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MembersOrder,
  ) {
    writer.value(value.rawValue)
  }
}
