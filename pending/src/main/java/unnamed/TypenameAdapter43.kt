/*
 * Converts NodeInfo to and from JSON: reading takes __typename in one pass, then rewinds so
 * NetworkDetailsTopicAdapter reads the same object; writing emits __typename, then lets that
 * adapter add its fields.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object TypenameAdapter43 : fh<NodeInfo> {
  override fun b(reader: JsonReader2, customScalarAdapters: n94):
      NodeInfo {
    var typename: String? = null
    // The first pass reads only __typename.
    while (reader.selectName(RESPONSE_NAMES) == 0)
        typename = mh.a.b(reader, customScalarAdapters)

    // The reader is rewound so the topic adapter reads the same object again from its start.
    val networkDetailsTopic = reader.rewind().let {
      val networkDetailsTopic = NetworkDetailsTopicAdapter.readTopic(reader, customScalarAdapters)
      networkDetailsTopic
    }

    // Throws when __typename was absent from the response.
    return NodeInfo(
        typename = typename!!,
        networkDetailsTopic = networkDetailsTopic)
  }
  override fun a(
    writer: JsonWriter2,
    customScalarAdapters: n94,
    value: NodeInfo
  ) {
    // No object is opened here, so the fields go into whatever object the writer already has open.
    writer.name("__typename")
    mh.a.a(writer, customScalarAdapters, value.typename)
    NetworkDetailsTopicAdapter.writeTopic(writer, customScalarAdapters, value.networkDetailsTopic)
  }
  
  val RESPONSE_NAMES: List<String> = CollectionUtils.singletonListOf("__typename")}
