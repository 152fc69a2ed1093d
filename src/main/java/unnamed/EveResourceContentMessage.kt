/*
 * Holds one referenced resource message with its content, content type and position given by
 * order.
 */
package unnamed

data class EveResourceContentMessage(
    val content: String,
    val contentType: ContentType,
    val order: Int,
    val resource: EveResourceFields
) {
    override fun toString(): String =
        "OnEveResourceContentReferenceMessage(content=$content, contentType=$contentType, order=$order, resource=$resource)"
}
