/*
 * Converts ActionResult2 to and from JSON with a string id and a trigger enum stored as its raw
 * string. Reading accepts the fields by name in any order, and writing emits id and then trigger.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TriggerAdapter : Adapter<ActionResult2> {
  val FIELD_NAMES = listOf("id", "trigger")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActionResult2 {
    var id: String? = null
    var trigger: TriggerType? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> {
          val rawValue = ReaderChecks.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
          // Unrecognised raw values map to UNKNOWN__
          trigger = TriggerType.values().firstOrNull { it.rawValue == rawValue } ?: TriggerType.UNKNOWN__
        }
        else -> break
      }
    }

    // If either field is absent, its !! throws NullPointerException.
    return ActionResult2(
      id = id!!,
      trigger = trigger!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActionResult2) {
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("trigger")
    // Writes the enum's rawValue, the same string fromJson compares against, so a known value
    // round-trips to the same constant.
    writer.value(value.trigger.rawValue)
  }
}
