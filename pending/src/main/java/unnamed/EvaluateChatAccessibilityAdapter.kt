/*
 * Reads and writes the response data holding the single nullable evaluateChatAccessibility object,
 * whose contents go through StatusAdapter.
 */
package unnamed

import kotlin.collections.List
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EvaluateChatAccessibilityAdapter : Adapter<EvaluateChatAccessibilityData> {
  val RESPONSE_NAMES: List<String> = listOf("evaluateChatAccessibility")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EvaluateChatAccessibilityData {
    var _evaluateChatAccessibility: EvaluateChatAccessibility? = null

    // selectName yields 0 for the known field and a value outside the list once the object ends,
    // which breaks the loop. The caller must already have opened the object, because this adapter
    // never begins or ends it.
    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _evaluateChatAccessibility = Adapters.nullable(Adapters.obj(StatusAdapter, false)).fromJson(reader, customScalarAdapters) 
        else -> break@loop
      }
    }
    // If the field is missing, the value stays null.
    return EvaluateChatAccessibilityData(_evaluateChatAccessibility)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: EvaluateChatAccessibilityData) {
    writer.name("evaluateChatAccessibility")
    Adapters.nullable(Adapters.obj(StatusAdapter, false)).toJson(writer, customScalarAdapters, value.evaluateChatAccessibility)
  }
}
