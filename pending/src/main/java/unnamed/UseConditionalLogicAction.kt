/*
 * Serializable Action subtype with no behavior and a single string property that defaults to
 * use_conditional_logic.
 */
package unnamed

import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.serialization.Serializable

@Serializable
@StabilityInferred(parameters = 0,)
data class UseConditionalLogicAction(
  val dummy: String = "use_conditional_logic",
) : Action()
