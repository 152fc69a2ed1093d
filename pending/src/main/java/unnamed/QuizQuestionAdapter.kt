/*
 * Serializes QuizData3 for Apollo. toJson writes the seven fields under their JSON names, and
 * fromJson reads them back in whatever order the reader supplies. Every field but answerScore is
 * required, so those fields use non-null adapters and the result builder asserts that each one was
 * found.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

internal object QuizQuestionAdapter : Adapter<QuizData3> {

    /**
     * Indices in this list are what selectName returns, and they must line up with the branches 0
     * to 6 in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "isCompleted", "answerScore", "retakeCount", "retakeLimit", "header")

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: QuizData3) {
        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("isCompleted")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isCompleted)
        writer.name("answerScore")
        // answerScore is the only field written with a nullable adapter, so a missing score is
        // written as JSON null.
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.answerScore)
        writer.name("retakeCount")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.retakeCount)
        writer.name("retakeLimit")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.retakeLimit)
        writer.name("header")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.header)
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): QuizData3 {
        var id: String? = null
        var title: String? = null
        var isCompleted: Boolean? = null
        var answerScore: Int? = null
        var retakeCount: Int? = null
        var retakeLimit: Int? = null
        var header: String? = null

        // The loop runs until selectName gives an index outside 0 to 6.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> isCompleted = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> answerScore = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
                4 -> retakeCount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                5 -> retakeLimit = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                6 -> header = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If any required field never appeared, its !! throws NullPointerException and no object
        // is returned; a missing answerScore just stays null.
        return QuizData3(
            id = id!!,
            title = title!!,
            isCompleted = isCompleted!!,
            answerScore = answerScore,
            retakeCount = retakeCount!!,
            retakeLimit = retakeLimit!!,
            header = header!!,
        )
    }
}
