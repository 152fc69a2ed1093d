/*
 * Apollo operation data holding the created quiz result, printed under a "Data" label.
 */
package unnamed

import com.apollographql.apollo3.api.Operation

data class EveQuizResultData(
	val createEveLearningAssistantQuizResult: EveQuizResult
) : Operation.Data {
	override fun toString(): String =
		"Data(createEveLearningAssistantQuizResult=$createEveLearningAssistantQuizResult)"
}
