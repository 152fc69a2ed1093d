/*
 * Reads and writes a LessonInfo as a JSON object holding a single duration number.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object AssessmentDetailsInPractitionAdapter : Adapter<LessonInfo> {
	val RESPONSE_FIELDS = listOf("duration")

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LessonInfo {
		var duration: Double? = null

		// The loop stops at the first result other than 0, so a repeated duration key keeps its
		// last value.
		while (true) {
			when (reader.selectName(RESPONSE_FIELDS)) {
				0 -> duration = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}

		// A response with no duration makes the !! throw.
		return LessonInfo(
			duration = duration!!,
		)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LessonInfo) {
		writer.name("duration")
		Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.duration)
	}
}
