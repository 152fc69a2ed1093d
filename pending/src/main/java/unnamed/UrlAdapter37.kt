/*
 * Reads and writes a DetailsQuestCoverAsset holding a single url field.
 */
package unnamed

object UrlAdapter37 : fh<DetailsQuestCoverAsset> {
  private val RESPONSE_NAMES: List<String> = listOf("url")

  override fun b(
    reader: oka,
    customScalarAdapters: n94,
  ): DetailsQuestCoverAsset {
    var url: String? = null
    // The loop ends at the first index other than 0.
    while (true) {
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> url = mh.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without a url field leaves url null, and the !! then throws a
    // NullPointerException.
    return DetailsQuestCoverAsset(url!!)
  }

  override fun a(
    writer: tla,
    customScalarAdapters: n94,
    value: DetailsQuestCoverAsset,
  ) {
    writer.Z("url")
    mh.a.a(writer, customScalarAdapters, value.url)
  }
}
