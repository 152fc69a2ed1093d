package unnamed

data class EveResourceContentMessage(
    val content: String,
    val contentType: ContentType2,
    val order: Int,
    val resource: Resource6
) {
    /**
     * Prints the label OnEveResourceContentReferenceMessage rather than the class name.
     */
    override fun toString(): String =
        "OnEveResourceContentReferenceMessage(content=$content, contentType=$contentType, order=$order, resource=$resource)"
}
