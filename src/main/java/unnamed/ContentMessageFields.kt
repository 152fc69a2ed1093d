/*
 * GraphQL fragment data for one content message: its typename, content, type and order, plus
 * nullable typed forms for text and for page, quest and resource references.
 */
package unnamed

data class ContentMessageFields(
    val __typename: String,
    val content: String,
    val contentType: ContentType,
    val order: Int,
    val textContent: OnEveTextContentMessage?,
    val pageReference: OnEvePageContentReferenceMessage?,
    val questReference: OnEveQuestContentReferenceMessage?,
    val resourceReference: EveResourceContentMessage?
) {
    /**
     * toString prints the onEve-prefixed fragment names in place of the property names.
     */
    override fun toString(): String =
        "EveContentMessageFields(__typename=${__typename}, content=$content, contentType=$contentType, " +
            "order=$order, onEveTextContentMessage=$textContent, " +
            "onEvePageContentReferenceMessage=$pageReference, " +
            "onEveQuestContentReferenceMessage=$questReference, " +
            "onEveResourceContentReferenceMessage=$resourceReference)"
}
