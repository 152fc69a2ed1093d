/*
 * Reads and writes CoverAsset26 as JSON with a single url field that must be present, read through
 * the non-null string adapter.
 */
package unnamed

object UrlScalarAdapter : ResponseAdapter<CoverAsset26> {
  @JvmField
  val RESPONSE_NAMES: List<String> = listOf("url")

  override fun fromJson(reader: ResponseJsonReader, customScalarAdapters: ScalarAdapterRegistry):
      CoverAsset26 {
    var url: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> url = BuiltInAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If no url field was selected, url stays null and the !! throws NullPointerException.
    return CoverAsset26(
      url = url!!
    )
  }

  override fun toJson(
    writer: ResponseJsonWriter,
    customScalarAdapters: ScalarAdapterRegistry,
    `value`: CoverAsset26
  ) {
    writer.name("url")
    BuiltInAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
