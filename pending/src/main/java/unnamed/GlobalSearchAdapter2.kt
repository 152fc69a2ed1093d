/*
 * Converts a response's globalSearch field between JSON and GlobalSearchData, handing the nested
 * value to EventsAdapter.obj(false) in both directions; fromJson gathers the field by name before
 * building the result, and toJson writes that one key.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object GlobalSearchAdapter2 : Adapter<GlobalSearchData> {
  private val RESPONSE_NAMES: List<String> = listOf("globalSearch")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GlobalSearchData {
    var _globalSearch: GlobalSearch? = null
    // Only a selectName result of 0, the globalSearch key, is read; any other result stops the
    // loop.
    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // toJson uses the same EventsAdapter.obj(false), so reading and writing stay symmetric.
        0 -> _globalSearch = EventsAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // globalSearch is mandatory; if the key never appears, the !! throws NullPointerException.
    return GlobalSearchData(
      globalSearch = _globalSearch!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GlobalSearchData,
  ) {
    // There is no beginObject here, so the caller must already have the writer inside an object.
    writer.name("globalSearch")
    EventsAdapter.obj(false).toJson(writer, customScalarAdapters, value.globalSearch)
  }
}
