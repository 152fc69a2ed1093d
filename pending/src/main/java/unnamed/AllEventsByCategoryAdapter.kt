/*
 * Reads and writes AllEventsByCategoryData as one field named allEventsByCategory, passing the
 * nested value to AllEventsByCategory_ResponseAdapter.ObjectAdapter4 in both directions.
 */
package unnamed

public object AllEventsByCategoryAdapter : fh<AllEventsByCategoryData> {
  private val RESPONSE_NAMES: List<String> = listOf("allEventsByCategory")

  public override fun b(reader: oka, customScalarAdapters: n94):
      AllEventsByCategoryData {
    var allEventsByCategory: AllEventsByCategory? = null
    // Reading continues while reader.l0 returns 0, and any other result ends the loop. A repeated
    // 0 overwrites the earlier value.
    while (true) {
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> allEventsByCategory = mh.c(AllEventsByCategory_ResponseAdapter.ObjectAdapter4,
            true).b(reader, customScalarAdapters)
        else -> break
      }
    }
    // The !! throws NullPointerException if the loop ended without a 0 result, so the field is
    // required.
    return AllEventsByCategoryData(allEventsByCategory = allEventsByCategory!!)
  }

  public override fun a(
    writer: tla,
    customScalarAdapters: n94,
    `value`: AllEventsByCategoryData,
  ) {
    writer.Z("allEventsByCategory")
    mh.c(AllEventsByCategory_ResponseAdapter.ObjectAdapter4, true).a(writer,
        customScalarAdapters, value.allEventsByCategory)
  }
}
