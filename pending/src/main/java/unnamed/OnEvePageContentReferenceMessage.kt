package unnamed

/**
 * One content string with its type, an order value and a page.
 */
data class OnEvePageContentReferenceMessage(
        val content: String,
        val contentType: ContentType2,
        val order: Int,
        val page: Page7
)
