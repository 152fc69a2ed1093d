/*
 * Serializable rule that pairs a comparison operator and JSON operand with a nudge action, where
 * v2 may be null.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class NudgeConditionalAction(
  val operator: ComparisonOperator,
  val operand: JsonElement,
  val action: NudgeAction,
  val v2: NudgeConditionalActionV2? = null,
)
