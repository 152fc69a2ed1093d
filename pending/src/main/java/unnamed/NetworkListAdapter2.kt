/*
 * Reads and writes the one-field networkList response object as JSON. The nested value goes to
 * NetworkItemAdapter in both directions.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object NetworkListAdapter : Adapter<NetworkListData> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "networkList",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NetworkListData {
    var networkList: NetworkItem? = null
    while (true) {
      // Index 0 means the networkList key was read; any other result ends the loop.
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> networkList = Adapters.obj(NetworkItemAdapter, false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The field is required: if the key never appeared, !! throws a NullPointerException instead
    // of returning partial data.
    return NetworkListData(
      networkList = networkList!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NetworkListData) {
    writer.name("networkList")
    Adapters.obj(NetworkItemAdapter, false).toJson(writer, customScalarAdapters, value.networkList)
  }
}
