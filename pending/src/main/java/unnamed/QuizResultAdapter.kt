/*
 * Converts a quiz result between JSON and ResultData: its id, the counts of correct answers and of
 * questions, and a list of answers. Every field is nullable, so fromJson accepts any subset of the
 * four names and leaves the missing ones null. toJson always writes all four, putting JSON null
 * where a value is missing. Each answer element is handled by QuestionResponseAdapter through
 * nullable, list and obj wrappers.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

@Suppress("UNCHECKED_CAST") object QuizResultAdapter : Adapter<ResultData> {
    /**
     * selectName returns an index into this list, and the when branches in fromJson depend on it,
     * so the order here must match those branches.
     */
    val RESPONSE_NAMES = listOf("id", "totalCorrectAnswers", "totalQuestions", "answers");

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ResultData {
        var id: String? = null;
        var totalCorrectAnswers: Int? = null;
        var totalQuestions: Int? = null;
        var answers: List<QuestionResponse?>? = null;
        while (true) {
            // Fields may arrive in any order; the else branch ends the loop once selectName finds
            // no further listed name.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id =
                    Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                1 -> totalCorrectAnswers =
                    Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters) as Int?
                2 -> totalQuestions =
                    Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters) as Int?
                3 -> answers =
                    Adapters.nullable(
                        Adapters.list(
                            Adapters.nullable(
                                Adapters.obj(
                                    QuestionResponseAdapter,
                                    false
                                )
                            )
                        )
                    ).fromJson(reader, customScalarAdapters) as List<QuestionResponse?>?
                else -> break;
            }
        };
        // If a name appears twice in the input, the later value wins, because each branch simply
        // reassigns its variable.
        return ResultData(
            id = id,
            totalCorrectAnswers = totalCorrectAnswers,
            totalQuestions = totalQuestions,
            answers = answers
        );
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: ResultData,
    ) {
        writer.name("id");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("totalCorrectAnswers");
        Adapters.NullableIntAdapter.toJson(
            writer,
            customScalarAdapters,
            value.totalCorrectAnswers
        );
        writer.name("totalQuestions");
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalQuestions);
        // A null answers list and null elements inside it both survive a round trip, because each
        // layer is wrapped in nullable.
        writer.name("answers");
        Adapters.nullable(
            Adapters.list(
                Adapters.nullable(
                    Adapters.obj(
                        QuestionResponseAdapter,
                        false
                    )
                )
            )
        ).toJson(writer, customScalarAdapters, value.answers);
    }
}
