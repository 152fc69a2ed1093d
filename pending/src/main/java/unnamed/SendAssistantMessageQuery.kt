/*
 * Builds a GraphQL query that sends a prompt to the learning assistant chat, supplying its text,
 * operation name and id, and serializes its variables for the request. prompt and questId are
 * always sent. The other five variables are AppUtils2 values, and each is written only when it is
 * a Present. The document also declares a sessionId variable that this class never writes, and
 * toString prints AbsentValue.instance for it. Responses are read through the adapter built from
 * SendAssistantMessageAdapter.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

class SendAssistantMessageQuery(
    val prompt: String,
    val questId: String,
    val type: AppUtils2,
    val environment: AppUtils2,
    val multithread: AppUtils2,
    val newThread: AppUtils2,
    val threadId: AppUtils2,
) : GraphQLQuery {

    override fun adapter(): ResponseAdapter4 {
        return Adapters.optional(SendAssistantMessageAdapter, false)
    }

    override fun document(): String {
        // The operation name here matches name(), and the selection pulls in the
        // EveLearningAssistantChatFields fragment defined in the same string.
        return "query SendAssistantMessage(\$prompt: String!, \$questId: ID!, \$sessionId: String, \$type: EveLearningAssistantQueryResponseTypeEnum, \$environment: EveEnvironmentEnum = STAGING , \$multithread: Boolean, \$newThread: Boolean, \$threadId: String) { eveLearningAssistantChat(prompt: \$prompt, questId: \$questId, sessionId: \$sessionId, type: \$type, environment: \$environment, multithread: \$multithread, newThread: \$newThread, threadId: \$threadId) { __typename ...EveLearningAssistantChatFields threadId threadTitle } }  fragment EveLearningAssistantChatFields on EveLearningAssistantResponse { message sessionId type footnote quizData { id title isCompleted answerScore retakeCount retakeLimit header } summaryData { overviewTitle overviewLessonNumber lessonsSummaryData { number title content } } }"
    }

    override fun writeVariables(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters) {
        // A JsonWriter expects each field name before its value, so every variable is written as a
        // name call followed by an adapter write.
        writer.name("prompt")
        Adapters.stringAdapter.write(writer, customScalarAdapters, prompt)
        writer.name("questId")
        // questId is declared as ID! in the document but is written with the string adapter.
        Adapters.stringAdapter.write(writer, customScalarAdapters, questId)
        // Optional variables are only written when a value is present.
        if (this.type is Present<*>) {
            writer.name("type")
            Adapters.nonNullList(Adapters.nullable(KindedAdapter.responseTypeEnumAdapter))
                .write(writer, customScalarAdapters, type as Present<*>)
        }
        // Leaving environment out lets the GraphQL default declared in the document, STAGING,
        // apply.
        if (this.environment is Present<*>) {
            writer.name("environment")
            Adapters.nonNullList(Adapters.nullable(KindedAdapter.environmentEnumAdapter))
                .write(writer, customScalarAdapters, environment as Present<*>)
        }
        if (this.multithread is Present<*>) {
            writer.name("multithread")
            Adapters.nonNullList(Adapters.nullableBooleanAdapter)
                .write(writer, customScalarAdapters, multithread as Present<*>)
        }
        if (this.newThread is Present<*>) {
            writer.name("newThread")
            Adapters.nonNullList(Adapters.nullableBooleanAdapter)
                .write(writer, customScalarAdapters, newThread as Present<*>)
        }
        if (this.threadId is Present<*>) {
            writer.name("threadId")
            Adapters.nonNullList(Adapters.nullableStringAdapter)
                .write(writer, customScalarAdapters, threadId as Present<*>)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SendAssistantMessageQuery) {
            return false
        }
        val query = other
        // All seven constructor properties are compared, and the AppUtils2 values rely on their
        // own equals.
        if (this.prompt == query.prompt && this.questId == query.questId && this.type == query.type && this.environment == query.environment && this.multithread == query.multithread && this.newThread == query.newThread && this.threadId == query.threadId) {
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        // The hash is built as a chain: prompt first, then questId, then each optional value in
        // declaration order, with the factor 31 passed to each helper.
        val withQuestId = StringUtils4.combineStringHash(this.prompt.hashCode() * 31, 31, this.questId)
        // AbsentValue.instance adds the same term to every instance, so it shifts the hash value
        // but does not change which queries collide.
        val withSessionId = (AbsentValue.instance.hashCode() + withQuestId) * 31

        val withType = PathShapes.combineHash(this.type, withSessionId, 31)
        val withEnvironment = PathShapes.combineHash(this.environment, withType, 31)
        val withMultithread = PathShapes.combineHash(this.multithread, withEnvironment, 31)
        val withNewThread = PathShapes.combineHash(this.newThread, withMultithread, 31)

        // threadId's hash is added last, without a further multiply.
        return this.threadId.hashCode() + withNewThread
    }

    override fun id(): String {
        // The id is a fixed string, the same for every instance and independent of the variables.
        return "ee509678ebf80b709ef1fe789d8e9e81982f57e2f6cc09b3bcebee0613d7569f"
    }

    override fun name(): String {
        // The name matches the operation name in document().
        return "SendAssistantMessage"
    }

    override fun toString(): String {
        // sessionId is always printed as AbsentValue.instance, because the class holds no such
        // property.
        val builder = StringBuilder("SendAssistantMessageQuery(prompt=").append(this.prompt).append(", questId=").append(this.questId).append(", sessionId=").append(AbsentValue.instance).append(", type=").append(this.type).append(", environment=").append(this.environment).append(", multithread=").append(this.multithread).append(", newThread=").append(this.newThread).append(", threadId=")
        return StringUtils5.appendAndClose(builder, this.threadId, ')')
    }
}
