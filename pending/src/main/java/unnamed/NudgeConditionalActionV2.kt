/*
 * Holds a nudge rule: conditions, an action, a combining logic that defaults to AND, and an
 * optional extra action and grouped evaluation conditions.
 */
package unnamed

import kotlinx.serialization.KSerializer

@d1i
data class NudgeConditionalActionV2(

    val conditions: List<NudgeCondition>,

    val action: Action,

    val logic: LogicOperator = LogicOperator.AND,

    val actions: Action? = null,

    val evaluationConditions: List<List<EvaluationCondition>>? = null
) {
    companion object {

        /**
         * One serializer per constructor property in declaration order, with f70 applied once per
         * level of list nesting.
         */
        val SERIALIZERS: Array<KSerializer<*>> = arrayOf(
            f70(NudgeConditionSerializer),
            Action.serializer(),
            LogicOperator.serializer(),
            Action.serializer(),
            f70(f70(EvaluationConditionSerializer))
        )
    }
}
