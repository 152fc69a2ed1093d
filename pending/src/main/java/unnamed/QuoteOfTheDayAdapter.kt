/*
 * Reads and writes a wrapper whose single nullable field, quoteOfTheDay, goes through
 * BannerAdapter wrapped by mh.
 */
package unnamed

object QuoteOfTheDayAdapter : fh<QuoteOfTheDayWrapper> {
  override fun b(reader: oka, customScalarAdapters: n94): QuoteOfTheDayWrapper {
    var quoteOfTheDay: QuoteOfTheDay? = null

    while (true) {
      // Index 0 is the first entry of RESPONSE_NAMES; any other result ends the loop, and an
      // absent field stays null.
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> quoteOfTheDay = mh.b(mh.c(BannerAdapter, false)).b(reader, customScalarAdapters)
        else -> break
      }
    }

    return QuoteOfTheDayWrapper(quoteOfTheDay = quoteOfTheDay)
  }

  override fun a(writer: tla, customScalarAdapters: n94, value: QuoteOfTheDayWrapper) {
    writer.Z("quoteOfTheDay")
    mh.b(mh.c(BannerAdapter, false)).a(writer, customScalarAdapters, value.quoteOfTheDay)
  }

  val RESPONSE_NAMES = listOf("quoteOfTheDay")
}
