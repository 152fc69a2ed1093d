/*
 * Reads and writes an EnrollThroughPageWrapper whose one required field is enrollThroughPage. b
 * fills it from the reader, and a writes it back under the same key.
 */
package unnamed

object EnrollThroughPageAdapter : fh<EnrollThroughPageWrapper> {
  val RESPONSE_NAMES = listOf("enrollThroughPage")

  override fun b(reader: oka, customScalarAdapters: n94):
      EnrollThroughPageWrapper {
    var enrollThroughPage: EnrollThroughPage? = null
    loop@while (true) {
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> enrollThroughPage = mh.c(QuestResult, false).b(reader,
                customScalarAdapters)
        else -> break@loop
      }
    }
    // The !! throws if the reader never returned index 0, so a response without this field fails
    // here instead of giving a wrapper with null in it.
    return EnrollThroughPageWrapper(
      enrollThroughPage = enrollThroughPage!!
    )
  }

  override fun a(
    writer: tla,
    customScalarAdapters: n94,
    `value`: EnrollThroughPageWrapper,
  ) {
    writer.Z("enrollThroughPage")
    mh.c(QuestResult, false).a(writer, customScalarAdapters, value.enrollThroughPage)
  }
}
