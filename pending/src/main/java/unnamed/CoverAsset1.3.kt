/*
 * Holds a single url string, with data-class equality and copy.
 */
package unnamed

data class CoverAsset1(val url: String)
