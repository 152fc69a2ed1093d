/*
 * Serializable trigger whose type defaults to "element_clicked" and whose conditions default to an
 * empty nested list.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class ElementClickedTriggerConfig(

    val type: String = "element_clicked",

    val data: ElementClickedData,

    val conditions: List<List<JsonElement>> = emptyList()

)
