/*
 * Converts a DetailsQuestCoverAsset to and from a reader and a writer as a single field, url,
 * which is the only name in RESPONSE_NAMES.
 */
package unnamed

object CoverAssetAdapter3 : fh<DetailsQuestCoverAsset> {
  override fun b(reader: oka, customScalarAdapters: n94): DetailsQuestCoverAsset {
    var url: String? = null
    while (true) {
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> url = mh.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // url!! throws if the loop exits before branch 0 has assigned url.
    return DetailsQuestCoverAsset(url!!)
  }

  override fun a(
      writer: tla,
      customScalarAdapters: n94,
      value: DetailsQuestCoverAsset
  ) {
    writer.Z("url")
    mh.a.a(writer, customScalarAdapters, value.url)
  }

  val RESPONSE_NAMES = listOf("url")
}
