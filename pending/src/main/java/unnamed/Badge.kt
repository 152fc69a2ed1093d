/*
 * Pairs a badge colour given as a hex string with its RGBA value.
 */
package unnamed

data class Badge(
    val colorHex: String,
    val colorRgba: RgbaValue,
)
