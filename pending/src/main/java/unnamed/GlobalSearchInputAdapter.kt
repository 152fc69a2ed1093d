/*
 * Reads and writes GlobalSearchData, whose single required globalSearch field goes through an
 * object adapter built on NetworksAdapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GlobalSearchInputAdapter : Adapter<GlobalSearchData> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GlobalSearchData,
  ) {
    writer.name("globalSearch")
    Adapters.obj(NetworksAdapter, false).toJson(writer, customScalarAdapters, value.globalSearch)
  }

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): GlobalSearchData {
    var globalSearch: GlobalSearch? = null

    // The loop runs while the next selected name is globalSearch, and a later duplicate replaces
    // the earlier one.
    while (reader.selectName(FIELD_NAMES) == 0) {
      globalSearch = Adapters.obj(NetworksAdapter, false).fromJson(reader, customScalarAdapters)
    }
    // Input without globalSearch leaves it null, so the !! throws a NullPointerException.
    return GlobalSearchData(globalSearch = globalSearch!!)
  }

  val FIELD_NAMES = listOf("globalSearch")
}
