/*
 * Apollo adapter for UpcomingEventItem.Channel. It reads "id" and "title" as nullable strings in
 * whatever order they arrive, and leaves either one null if it is absent. toJson always writes
 * both names, including when their values are null.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdTitleAdapter : Adapter<UpcomingEventItem.Channel> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpcomingEventItem.Channel {
    var id: String? = null
    var title: String? = null

    while (true) {
      // The branch numbers match positions in RESPONSE_NAMES: 0 is "id" and 1 is "title".
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return UpcomingEventItem.Channel(id = id, title = title)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpcomingEventItem.Channel) {
    writer.name("id")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("title")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
  }

  /**
   * The order must match the when branches in fromJson.
   */
  val RESPONSE_NAMES = listOf("id", "title")
}
