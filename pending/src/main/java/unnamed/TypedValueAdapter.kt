/*
 * Reads and writes NodeData12 as JSON. Reading first scans the object for __typename, then rewinds
 * and parses it again through ChannelSummaryAdapter to build the fragment. Writing emits
 * __typename and then the fragment's fields.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object TypedValueAdapter : fh<NodeData12> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun b(reader: JsonReader2, customScalarAdapters: n94): NodeData12
       {
    var typeValue: String? = null
    while (true) {
      when (reader.selectResponseName(RESPONSE_NAMES)) {
        0 -> typeValue = mh.a.b(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewinding lets the fragment adapter read the same object from its start, including any
    // fields the scan skipped.
    reader.rewind()
    val fragmentValue: NetworkFragment = ChannelSummaryAdapter.fromJson(reader, customScalarAdapters)

    // The !! throws if __typename never appeared.
    return NodeData12(typeValue!!, fragmentValue)
  }

  override fun a(writer: JsonWriter2, customScalarAdapters: n94,
      value: NodeData12) {
    writer.writeFieldName("__typename")
    mh.a.a(writer, customScalarAdapters,
            value.typename)
    ChannelSummaryAdapter.toJson(writer, customScalarAdapters, value.fragment)
  }
}
