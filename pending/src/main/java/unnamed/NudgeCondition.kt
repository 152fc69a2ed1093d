/*
 * Holds one serializable condition made of a field name, an operator, a JSON operand and a kind,
 * and toString prints it under a longer type name.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class NudgeCondition(
  val field: String,
  val conditionOperator: ConditionOperator,
  val operand: kotlinx.serialization.json.b,
  val kind: ConditionKind
) {
  override fun toString(): String =
    "NudgeConditionalActionCondition(field=$field, conditionOperator=$conditionOperator, operand=$operand, kind=$kind)"
}
