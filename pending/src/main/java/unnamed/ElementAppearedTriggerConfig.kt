/*
 * A serializable trigger configuration whose type tag defaults to "element_appeared". It carries
 * the element data and nested lists of raw JSON conditions.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
public data class ElementAppearedTriggerConfig(
    val type: String = "element_appeared",
    val data: ElementAppearedData,
    val conditions: List<List<JsonElement>> = emptyList(),
) {
    /**
     * Fixes the type tag, so callers supply only the data and the conditions.
     */
    public constructor(data: ElementAppearedData, conditions: List<List<JsonElement>>) : this("element_appeared", data, conditions)
}
