/*
 * Describes the GraphQL mutation that deletes a learning-assistant thread by id. It returns the
 * operation's fixed id, name and query text, writes the threadId variable, and parses the response
 * with DeleteLearningAssistantThreadAdapter. Equality depends only on threadId.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

class DeleteLearningAssistantThreadMutation(
    val threadId: String,
) : Operation3 {
    override fun adapter(): QueryAdapter = ResponseAdapters.obj(DeleteLearningAssistantThreadAdapter, false)

    public override fun id(): String = "321478aaa628d25dac6d1cc7bc37da10a24263360db82a4cf5ceb620f60a5a02"

    public override fun name(): String = "DeleteLAThreadByThreadId"

    public override fun document(): String = "mutation DeleteLAThreadByThreadId(\$threadId: String!, \$environment: EveEnvironmentEnum) { deleteEveLearningAssistantThread(input: { threadId: \$threadId } , environment: \$environment) { successful } }"

    public override fun write(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // Writes threadId as a plain string name/value pair into an object the caller has already
        // opened.
        writer.name("threadId")
        ResponseAdapters.stringAdapter.toJson(writer, customScalarAdapters, threadId)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeleteLearningAssistantThreadMutation) return false
        return threadId == other.threadId
    }

    /**
     * Mixing in AbsentValue's hash adds the same term to every instance, so equal threadIds still
     * give equal hashes, as equals requires.
     */
    override fun hashCode(): Int = threadId.hashCode() * 31 + AbsentValue.hashCode()

    override fun toString(): String = "DeleteLAThreadByThreadIdMutation(threadId=$threadId, environment=${AbsentValue})"
}
