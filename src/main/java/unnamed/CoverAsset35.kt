/*
 * Holds a single cover asset's URL as an immutable value.
 */
package unnamed

data class CoverAsset35(val url: String)
