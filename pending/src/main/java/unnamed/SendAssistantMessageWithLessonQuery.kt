/*
 * Builds one GraphQL query that sends a prompt to the learning assistant chat for a quest, with an
 * optional lesson, session and thread. Apollo calls serializeVariables to build the variables
 * JSON. It sends the document text or the operation id, and parses the reply with the adapter from
 * adapter(). Each optional argument reaches the request only when it was set, so unset fields stay
 * out of the variables entirely.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

data class SendAssistantMessageWithLessonQuery(
    val prompt: String,
    val questId: String,
    val lessonId: Optional<String?> = Optional.Absent,
    val sessionId: Optional<String?> = Optional.Absent,
    val type: Optional<EveLearningAssistantQueryResponseTypeEnum?> = Optional.Absent,
    val environment: Optional<EveEnvironmentEnum?> = Optional.Absent,
    val multithread: Optional<Boolean?> = Optional.Absent,
    val newThread: Optional<Boolean?> = Optional.Absent,
    val threadId: Optional<String?> = Optional.Absent
) : Query<Data> {
    /**
     * Returns a fixed identifier string for this operation, kept alongside the document text
     * below.
     */
    override fun id(): String =
        "ddbe8813a0a5b8a7b3cf44602236b7b4703ff5f69ca06c76036fdca71fadc6e5"

    override fun name(): String = "SendAssistantMessageWithLesson"

    /**
     * Variables are written in declaration order. Prompt and questId are always written as
     * non-null strings. Each Optional field is written only when it is Present.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        writer.name("prompt")
        StringAdapter.toJson(writer, customScalarAdapters, prompt)
        writer.name("questId")
        StringAdapter.toJson(writer, customScalarAdapters, questId)

        // Absent leaves the key out, while Present(null) writes an explicit JSON null. For
        // example, lessonId = Optional.Present(null) yields "lessonId": null, but the default
        // Absent yields no lessonId key at all.
        if (lessonId is Optional.Present) {
            writer.name("lessonId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, lessonId)
        }
        if (sessionId is Optional.Present) {
            writer.name("sessionId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, sessionId)
        }
        if (type is Optional.Present) {
            writer.name("type")
            // Enum values go through the shared enum adapter, wrapped with nullable() and
            // present() to accept null and unwrap the Present value.
            EveEnumAdapters.queryResponseType.nullable().present()
                .toJson(writer, customScalarAdapters, type)
        }
        // If environment stays Absent, the key is omitted and the STAGING default declared in the
        // document applies, as GraphQL does for omitted variables.
        if (environment is Optional.Present) {
            writer.name("environment")
            EveEnumAdapters.environment.nullable().present()
                .toJson(writer, customScalarAdapters, environment)
        }
        if (multithread is Optional.Present) {
            writer.name("multithread")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, multithread)
        }
        if (newThread is Optional.Present) {
            writer.name("newThread")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, newThread)
        }
        if (threadId is Optional.Present) {
            writer.name("threadId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, threadId)
        }
    }

    /**
     * Parses the response data with the generated data adapter, read as a JSON object.
     */
    override fun adapter(): Adapter<Data> =
        SendAssistantMessageWithLessonDataAdapter.obj()

    /**
     * Full query text plus the EveLearningAssistantChatFields fragment. Its selection set fixes
     * which fields the response adapter can read, so the two must change together. questId is
     * declared ID! here but is written as a plain JSON string above.
     */
    override fun document(): String =
        "query SendAssistantMessageWithLesson(\$prompt: String!, \$questId: ID!, \$lessonId: ID, \$sessionId: String, \$type: EveLearningAssistantQueryResponseTypeEnum, \$environment: EveEnvironmentEnum = STAGING , \$multithread: Boolean, \$newThread: Boolean, \$threadId: String) { eveLearningAssistantChat(prompt: \$prompt, questId: \$questId, lessonId: \$lessonId, sessionId: \$sessionId, type: \$type, environment: \$environment, multithread: \$multithread, newThread: \$newThread, threadId: \$threadId) { __typename ...EveLearningAssistantChatFields threadId threadTitle } }  fragment EveLearningAssistantChatFields on EveLearningAssistantResponse { message sessionId type footnote quizData { id title isCompleted answerScore retakeCount retakeLimit header } summaryData { overviewTitle overviewLessonNumber lessonsSummaryData { number title content } } }"
}
