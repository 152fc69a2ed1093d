/*
 * Maps a QuestResource to and from a JSON object whose only field is an id string, with
 * StringAdapter reading and writing the string itself.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdAdapter : Adapter<QuestResource> {
  /**
   * selectName returns a name's index in this list, so 0 stands for id.
   */
  val RESPONSE_NAMES: List<String> = listOf("id")

  /**
   * Reads fields until a name outside RESPONSE_NAMES or the object end. A missing id fails the !!
   * with NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestResource {
    // Stays null until an id field is read, and a repeated id keeps the last value read.
    var id: String? = null
    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return QuestResource(
      id = id!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QuestResource) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
