/*
 * Converts toggle-task-completion response data between JSON and ToggleTaskCompletionData, reading
 * and writing one nullable object field through a nested object adapter.
 */
package unnamed

import kotlin.collections.listOf
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ToggleTaskCompletionAdapter : Adapter<ToggleTaskCompletionData> {
  val RESPONSE_NAMES: List<String> = listOf("toggleTaskCompletion")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ToggleTaskCompletionData {
    var toggleTaskCompletion_: ToggleTaskCompletion? = null
    while(true) {
      // selectName gives the name's index in RESPONSE_NAMES, so 0 is the only known field; any
      // other result ends the loop, and an unread field stays null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> toggleTaskCompletion_ = Adapters.nullable(Adapters.obj(ToggleTaskCompletionFields,
            false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return ToggleTaskCompletionData(toggleTaskCompletion_)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ToggleTaskCompletionData,
  ) {
    // The key is written even for a null value, which the nullable adapter then writes.
    writer.name("toggleTaskCompletion")
    Adapters.nullable(Adapters.obj(ToggleTaskCompletionFields, false)).toJson(writer,
        customScalarAdapters, value.toggleTaskCompletion)
  }
}
