/*
 * Serializes Content2 to and from GraphQL JSON in Apollo's adapter form. toJson writes all six
 * fields in fieldNames order: footnote and message as required strings, type as its raw string,
 * and the other three as nullable values. fromJson accepts fields in any order, dispatching on the
 * selectName index through an if/else chain, keeping the last value read for each field, and
 * builds the object once no listed field remains.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SessionSummaryAdapter : Adapter<Content2> {
    /**
     * The position in this list is the index fromJson branches on: 0 footnote, 1 message, 2 type,
     * 3 sessionId, 4 quizData, 5 summaryData, so reordering it changes decoding.
     */
    val fieldNames =
        listOf("footnote", "message", "type", "sessionId", "quizData", "summaryData")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Content2) {
        writer.name("footnote")
        StringAdapter.toJson(writer, customScalarAdapters, value.footnote)
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, value.message)
        writer.name("type")
        // The enum is written as its raw string rather than through an adapter, so UNKNOWN__
        // writes its own rawValue.
        writer.value(value.type.rawValue)
        writer.name("sessionId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.sessionId)
        writer.name("quizData")
        QuizQuestionAdapter2.obj(false).nullable()
            .toJson(writer, customScalarAdapters, value.quizData)
        writer.name("summaryData")
        LessonOverviewAdapter.obj(false).nullable()
            .toJson(writer, customScalarAdapters, value.summaryData)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Content2 {
        var footnote: String? = null
        var message: String? = null
        var type: MessageType? = null
        var sessionId: String? = null
        var quizData: QuizData2? = null
        var summaryData: SummaryData2? = null
        while (true) {
            // Index 0 skips the whole chain and lands in the final else, which reads footnote.
            val index: Int = reader.selectName(fieldNames)
            if (index != 0) {
                if (index == 1) {
                    message = StringAdapter.fromJson(reader, customScalarAdapters)
                } else if (index == 2) {
                    // nextString()!! throws if the JSON value is null, so type may not be null in
                    // the input.
                    val rawValue = reader.nextString()!!
                    // Values this client does not know map to UNKNOWN__
                    type = MessageType.values().firstOrNull { it.rawValue == rawValue } ?: MessageType.UNKNOWN__
                } else if (index == 3) {
                    sessionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                } else if (index == 4) {
                    quizData = QuizQuestionAdapter2.obj(
                        false
                    ).nullable().fromJson(reader, customScalarAdapters)
                } else if (index != 5) {
                    // footnote, message and type must have been read, or !! throws
                    // NullPointerException; absent sessionId, quizData and summaryData stay null.
                    return Content2(
                        footnote = footnote!!,
                        message = message!!,
                        type = type!!,
                        sessionId = sessionId,
                        quizData = quizData,
                        summaryData = summaryData
                    )
                } else {
                    summaryData = LessonOverviewAdapter.obj(
                        false
                    ).nullable().fromJson(reader, customScalarAdapters)
                }
            } else {
                // If footnote appears more than once, the later value replaces the earlier one, as
                // with every other field.
                footnote = StringAdapter.fromJson(reader, customScalarAdapters)
            }
        }
    }
}
