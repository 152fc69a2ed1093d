/*
 * Converts NetworkListData4 to and from JSON with one networkList field, handing the nested value
 * to an adapter built from ConnectionAdapter8 in both directions.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

public object NetworkListAdapter3 : Adapter<NetworkListData4> {
  /**
   * The position in this list is what selectName returns, so index 0 here must stay matched to the
   * 0 branch in fromJson.
   */
  public val RESPONSE_NAMES: List<String> = listOf(
    "networkList",
  )

  override public fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      NetworkListData4 {

    var _networkList: NetworkListData6? = null

    // Reads fields until selectName returns anything other than 0, the only name in
    // RESPONSE_NAMES.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // If networkList appears twice, the later value overwrites the earlier one.
        0 -> _networkList = Adapters.obj(ConnectionAdapter8, false).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Throws NullPointerException if networkList never appeared in the response.
    return NetworkListData4(
        networkList = _networkList!!
    )
  }

  override public fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NetworkListData4,
  ) {
    // The key is written before its value, and the value goes through the same wrapped adapter
    // that fromJson reads with.
    writer.name("networkList")
    Adapters.obj(ConnectionAdapter8, false).toJson(writer, customScalarAdapters,
        value.networkList)
  }
}
