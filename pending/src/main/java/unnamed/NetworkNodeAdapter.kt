/*
 * Reads and writes a NetworkNode as one JSON object that carries the __typename string together
 * with the channel summary fragment's own fields. The typename is handled first, and then
 * ChannelSummaryAdapter works on that same object.
 */
package unnamed

object NetworkNodeAdapter: ResponseAdapter<GlobalSearch.NetworkNode> {
  @JvmField
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun toJson(writer: ResponseWriter, customScalarAdapters:
      ScalarAdapters, value: GlobalSearch.NetworkNode) {
    writer.name("__typename")

    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ChannelSummaryAdapter.toJson(writer, customScalarAdapters,
        value.networkFragment)
  }

  override fun fromJson(reader: ResponseReader, customScalarAdapters: ScalarAdapters):
      GlobalSearch.NetworkNode {
    var typename: String? = null
    // Reads each leading __typename field; the loop stops at the first name outside
    // RESPONSE_NAMES.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
    }
    // The fragment fields are read from the start of the same object.
    reader.rewind()
    val networkFragment = ChannelSummaryAdapter.fromJson(reader, customScalarAdapters)
    // Throws NullPointerException when no __typename field was read.
    return GlobalSearch.NetworkNode(typename!!, networkFragment)
  }
}
