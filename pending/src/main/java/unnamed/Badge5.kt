/*
 * Holds a color as both a hex string and RGBA, printed as Badge.
 */
package unnamed

data class Badge5(val colorHex: String, val colorRgba: ColorRgba) {
  override fun toString(): String = "Badge(colorHex=$colorHex, colorRgba=$colorRgba)"
}
