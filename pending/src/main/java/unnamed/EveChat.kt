/*
 * Holds one chat reply: its text, optional thread, footnote, prompts, links, recommendations and
 * response type.
 */
package unnamed

data class EveChat(
  val threadId: String?,
  val threadTitle: String?,
  val message: String,
  val messages: List<Any?>?,
  val footnote: String?,
  val rankOrder: ArrayList<*>,
  val responseType: ResponseType,
  val suggestedPrompts: List<String>?,
  val urls: List<String>?,
  val recommendations: List<Any?>?,
)
