/*
 * Reads and writes Networks as an object with a single networks field, whose EdgesPage value goes
 * through EdgesPageAdapter wrapped by Adapters.optional.
 */
package unnamed

object NetworksAdapter: ResponseAdapter<GlobalSearch.Networks> {
  @JvmField
  val RESPONSE_NAMES: List<String> = listOf("networks")

  override fun toJson(writer: ResponseWriter, customScalarAdapters:
      ScalarAdapters, value: GlobalSearch.Networks) {
    writer.name("networks")

    Adapters.optional(EdgesPageAdapter, false).toJson(writer, customScalarAdapters,
        value.networks)
  }

  override fun fromJson(reader: ResponseReader, customScalarAdapters: ScalarAdapters):
      GlobalSearch.Networks {
    var networks: EdgesPage? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      networks = Adapters.optional(EdgesPageAdapter, false).fromJson(reader, customScalarAdapters)
    }
    // Throws NullPointerException when the networks field never appeared.
    return GlobalSearch.Networks(networks!!)
  }
}
