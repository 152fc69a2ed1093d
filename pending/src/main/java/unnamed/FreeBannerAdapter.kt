/*
 * Converts FreeBanner to and from its two fields. Reading asks the reader for the index of the
 * next known name in FIELD_NAMES and stores that field. It stops at any other index and builds the
 * object from whatever was found. Writing emits both names in a fixed order.
 */
package unnamed

object FreeBannerAdapter : fh<FreeBanner> {
  /**
   * Positions matter: index 0 and 1 select the branches in the reading loop.
   */
  val FIELD_NAMES = listOf("free", "bannerAsset")

  @Suppress("UNUSED_VARIABLE")
  override fun b(reader: oka, customScalarAdapters: n94): FreeBanner {
    var __free: Boolean? = null
    var __bannerAsset: BannerAsset? = null
    while (true) {
      // Fields that never appear stay null in the result.
      when (reader.l0(FIELD_NAMES)) {
        0 -> __free = mh.k.b(reader, customScalarAdapters)

        // bannerAsset uses the same adapter chain built on ProductWageringAdapter.UrlAdapter when
        // reading and writing, so the two must change together.
        1 -> __bannerAsset = mh.b(mh.c(ProductWageringAdapter.UrlAdapter, false)).b(reader, customScalarAdapters)

        else -> break
      }
    }
    return FreeBanner(
      free = __free,
      bannerAsset = __bannerAsset
    )
  }

  @Suppress("UNUSED_VARIABLE")
  override fun a(
    writer: tla,
    customScalarAdapters: n94,
    value: FreeBanner
  ) {
    writer.Z("free")
    mh.k.a(writer, customScalarAdapters, value.free)
    writer.Z("bannerAsset")
    mh.b(mh.c(ProductWageringAdapter.UrlAdapter, false)).a(writer, customScalarAdapters, value.bannerAsset)
  }
}
