/*
 * Content string with its content type, order and page fields.
 */
package unnamed

data class OnEvePageContentReferenceMessage(
        val content: String,
        val contentType: ContentType,
        val order: Int,
        val page: EvePageFields
)
