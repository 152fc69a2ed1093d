/*
 * Data class holding one selector string; equality and copy come from it.
 */
package unnamed

@d1i
data class ElementAppearedData(
    val selector: String,
)
