/*
 * Holds a single image URL string; two instances are equal when their URLs match.
 */
package unnamed

data class SquareImage(val url: String)
