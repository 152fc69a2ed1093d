/*
 * Reads and writes CoverAsset6 as JSON with a single optional url field; url stays null when the
 * field is absent or null.
 */
package unnamed

object UrlAdapter6 : ResponseAdapter<CoverAsset6> {
  @JvmField
  val RESPONSE_NAMES: List<String> = listOf("url")

  override fun fromJson(reader: ResponseJsonReader, customScalarAdapters: ScalarAdapterRegistry):
      CoverAsset6 {
    var url: String? = null

    while (true) {
      // Index 0 is "url"; any other result from selectName ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> url = BuiltInAdapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return CoverAsset6(
      url = url
    )
  }

  override fun toJson(
    writer: ResponseJsonWriter,
    customScalarAdapters: ScalarAdapterRegistry,
    `value`: CoverAsset6
  ) {
    writer.name("url")
    // The nullable adapter writes a null url as well as a string.
    BuiltInAdapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
