/*
 * Immutable record of one text message's content, content type and order.
 */
package unnamed

data class OnEveTextContentMessage(
  val content: String,
  val contentType: ContentType,
  val order: Int
)
