package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Stub class for the CTA clicked event
 */
@Serializable
@SerialName("cta_clicked")
data class CtaClickedGoal(
  // Placeholder property; the event itself carries no data
  private val dummy: String = "cta_clicked",
)
