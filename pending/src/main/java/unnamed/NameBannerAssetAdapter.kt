/*
 * Converts NameBannerAssetImpl.AuthorData to and from a response with the keys name and
 * bannerAsset. Fields are read by their index in RESPONSE_NAMES and written back in that same
 * order.
 */
package unnamed

object NameBannerAssetAdapter : fh<NameBannerAssetImpl.AuthorData> {
  val RESPONSE_NAMES = listOf("name", "bannerAsset")

  override fun b(reader: oka, customScalarAdapters: n94):
      NameBannerAssetImpl.AuthorData {
    var name: String? = null
    var bannerAsset: WordmarkAsset? = null
    loop@while (true) {
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> name = mh.a.b(reader, customScalarAdapters)
        1 -> bannerAsset = mh.b(mh.c(WordmarkAssetAdapter, false)).b(reader,
                customScalarAdapters)
        else -> break@loop
      }
    }
    // name must have been read or the !! throws. bannerAsset stays null when absent, and if a key
    // repeats, the last value read wins.
    return NameBannerAssetImpl.AuthorData(
      name = name!!,
      bannerAsset = bannerAsset
    )
  }

  override fun a(
    writer: tla,
    customScalarAdapters: n94,
    `value`: NameBannerAssetImpl.AuthorData,
  ) {
    writer.Z("name")
    mh.a.a(writer, customScalarAdapters, value.name)
    writer.Z("bannerAsset")
    mh.b(mh.c(WordmarkAssetAdapter, false)).a(writer, customScalarAdapters,
        value.bannerAsset)
  }
}
