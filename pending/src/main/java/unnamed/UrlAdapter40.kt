/*
 * Reads and writes CarouselContentFragmentUrlImpl as an object with the single field url.
 */
package unnamed

object CarouselContentFragmentAdapter12 : fh<CarouselContentFragmentUrlImpl> {
  private val RESPONSE_NAMES: List<String> = listOf("url")

  override fun b(reader: oka, customScalarAdapters: n94):
      CarouselContentFragmentUrlImpl {
    var url: String? = null

    while (true) {
      // Only index 0, matching url, is stored, and any other result ends the loop.
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> url = mh.a.b(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing url throws NullPointerException here.
    return CarouselContentFragmentUrlImpl(url = url!!)}

  override fun a(
    writer: tla,
    customScalarAdapters: n94,
    value: CarouselContentFragmentUrlImpl,
  ) {
    writer.Z("url")
    mh.a.a(writer, customScalarAdapters, value.url)}
}
