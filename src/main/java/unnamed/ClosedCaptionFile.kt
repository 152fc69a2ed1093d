/*
 * Describes a caption file by URL, with an optional type and language.
 */
package unnamed

internal data class ClosedCaptionFile(
    val url: String,
    val type: String?,
    val language: String?,
)
