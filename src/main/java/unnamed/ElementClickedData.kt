/*
 * Serializable click payload carrying the selector string of the clicked element.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ElementClickedData(val selector: String)
