/*
 * Holds one cover asset's URL as an immutable value.
 */
package unnamed

data class CoverAsset1(val url: String)
