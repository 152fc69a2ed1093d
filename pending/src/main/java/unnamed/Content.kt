/*
 * Holds one response as a value: the message text and its response type, a ranking list that is
 * never null, and optional footnote, nested messages, suggested prompts, URLs and recommendations.
 */
package unnamed

import java.util.ArrayList

public data class Content(
  public val footnote: String?,
  public val message: String,
  public val messages: List<Any?>?,
  public val responseType: ResponseType,
  public val suggestedPrompts: List<Any?>?,
  public val rankOrder: ArrayList<Any?>,
  public val urls: List<Any?>?,
  public val recommendations: List<Any?>?,
)
