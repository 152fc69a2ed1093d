/*
 * Holds a parse outcome: a version number plus untyped ads and errors lists.
 */
package unnamed

data class ParserResult(
    val version: Double,
    val ads: ArrayList<*>,
    val errors: ArrayList<*>,
)
