/*
 * Serializable step with id, content, form factor and optional goal; @Required makes title
 * mandatory when decoding, so its default applies only to direct construction.
 */
package unnamed

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class NudgeStep (
  @SerialName(value = "id")
  public val id: Int,
  @Required
  @SerialName(value = "title")
  public val title: String = "Modal Step",
  @SerialName(value = "content")
  public val content: List<LazyValueHolder>,
  @SerialName(value = "formFactor")
  public val formFactor: FormFactor,
  @SerialName(value = "goal")
  public val goal: Goal? = null,
)
