/*
 * Converts ColorRgba2 to and from four named integer fields. b fills nullable locals in whatever
 * order the fields arrive and then builds the color. a passes each name to writer.Z, then its
 * value, in the fixed order red, green, blue, alpha.
 */
package unnamed

object ColorAdapter4 : fh<ColorRgba2> {
  @JvmField
  val RESPONSE_NAMES: List<String> = listOf(
      "red",
      "green",
      "blue",
      "alpha"
  )

  override fun b(reader: oka, customScalarAdapters: n94): ColorRgba2 {
    var red: Int? = null
    var green: Int? = null
    var blue: Int? = null
    var alpha: Int? = null
    // The loop ends on the first index outside 0 to 3, and a field read twice keeps its last
    // value.
    while (true) {
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> red = mh.b.b(reader, customScalarAdapters) as Int?
        1 -> green = mh.b.b(reader, customScalarAdapters) as Int?
        2 -> blue = mh.b.b(reader, customScalarAdapters) as Int?
        3 -> alpha = mh.b.b(reader, customScalarAdapters) as Int?
        else -> break
      }
    }
    // A field that was never read is still null here, so its !! throws NullPointerException.
    return ColorRgba2(
        red!!,
        green!!,
        blue!!,
        alpha!!
    )
  }

  override fun a(
    writer: tla,
    customScalarAdapters: n94,
    `value`: ColorRgba2,
  ) {
    val intAdapter = mh.b
    writer.Z("red")
    intAdapter.a(writer, customScalarAdapters, value.red)
    writer.Z("green")
    intAdapter.a(writer, customScalarAdapters, value.green)
    writer.Z("blue")
    intAdapter.a(writer, customScalarAdapters, value.blue)
    writer.Z("alpha")
    intAdapter.a(writer, customScalarAdapters, value.alpha)
  }
}
