/*
 * Writes and parses ScreenConfiguration by handing its one field to ScreenTypeSectionsAdapter
 * through mh.c, with the writer and reader driving field names.
 */
package unnamed

/** Reads and writes the `screenConfiguration` response field. */
object ScreenConfigurationAdapter : fh<ScreenConfiguration> {
  @JvmField
  val RESPONSE_NAMES: List<String> = listOf(
  "screenConfiguration"
  )

  override fun a(
    writer: tla,
    customScalarAdapters: n94,
    value: ScreenConfiguration
  ) {
    writer.Z("screenConfiguration")

    mh.c(ScreenTypeSectionsAdapter, false).a(writer, customScalarAdapters, value.screenConfiguration)

  }

  override fun b(
    reader: oka,
    customScalarAdapters: n94
  ): ScreenConfiguration {
    var screenConfiguration: ScreenTypeSections? = null

    while(true) {
      // The loop continues only while reader.l0 yields 0. A repeated field replaces the earlier
      // value.
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> screenConfiguration = mh.c(ScreenTypeSectionsAdapter, false).b(reader, customScalarAdapters) as ScreenTypeSections?
        else -> break
      }
    }

    // The !! throws NullPointerException when the field never appeared in the input.
    return ScreenConfiguration(
      screenConfiguration = screenConfiguration!!
    )
  }
}
