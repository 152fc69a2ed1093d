/*
 * Converts a chat response between Apollo JSON and EveLearningAssistantChatFields. fromReader
 * fills six locals by the index that selectName returns for each field name, then builds the
 * object. writeTo writes all six fields in a fixed order, nulls included.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MessageDataAdapter : Adapter<EveLearningAssistantChatFields> {
	/**
	 * Positions in this list are the when-branch numbers in fromReader, so reordering the list
	 * needs the branches changed too.
	 */
	val RESPONSE_FIELDS = listOf("message", "sessionId", "type", "footnote", "quizData", "summaryData")

	override fun fromReader(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): EveLearningAssistantChatFields {
		var message: String? = null
		var sessionId: String? = null
		var type: ChatResponseType? = null
		var footnote: String? = null
		var quizData: QuizData? = null
		var summaryData: SummaryData? = null
		loop@
		// Loops until selectName returns an index outside 0 to 5. A field seen twice keeps its
		// last value.
		while (true) {
			when (reader.selectName(RESPONSE_FIELDS)) {
				0 -> message = stringAdapter.fromJson(reader, customScalarAdapters)
				1 -> sessionId = nullableStringAdapter.fromJson(reader, customScalarAdapters)
				// A string matching no rawValue becomes UNKNOWN__ instead of failing. writeTo then
				// writes UNKNOWN__'s rawValue, not the original string.
				2 -> type = AdapterUtils.readString(reader, "reader", customScalarAdapters, "customScalarAdapters").let { value ->
					ChatResponseType.values().find { it.rawValue == value } ?: ChatResponseType.UNKNOWN__
				}
				3 -> footnote = stringAdapter.fromJson(reader, customScalarAdapters)
				4 -> quizData = nullable(optional(QuizQuestionAdapter, false)).fromJson(reader, customScalarAdapters)
				5 -> summaryData = nullable(optional(OverviewAdapter, false)).fromJson(reader, customScalarAdapters)
				else -> break@loop
			}
		}
		// message, type and footnote must be present, or !! throws NullPointerException. The other
		// three may be missing or null.
		return EveLearningAssistantChatFields(
			message = message!!,
			sessionId = sessionId,
			type = type!!,
			footnote = footnote!!,
			quizData = quizData,
			summaryData = summaryData
		)
	}

	override fun writeTo(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters2, value: EveLearningAssistantChatFields) {
		writer.name("message")
		stringAdapter.toJson(writer, customScalarAdapters, value.message)
		writer.name("sessionId")
		nullableStringAdapter.toJson(writer, customScalarAdapters, value.sessionId)
		writer.name("type")
		writer.value(value.type.rawValue)
		writer.name("footnote")
		stringAdapter.toJson(writer, customScalarAdapters, value.footnote)
		writer.name("quizData")
		nullable(optional(QuizQuestionAdapter, false)).toJson(writer, customScalarAdapters, value.quizData)
		writer.name("summaryData")
		nullable(optional(OverviewAdapter, false)).toJson(writer, customScalarAdapters, value.summaryData)
	}
}
