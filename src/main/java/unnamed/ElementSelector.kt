/*
 * Serializable record pairing a selector string with text, a tag and attributes.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ElementSelector(
    val selector: String,
    val text: String,
    val tag: String,
    val attributes: Map<String, String>,
)
