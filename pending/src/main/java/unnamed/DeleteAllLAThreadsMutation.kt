/*
 * Apollo mutation that deletes all learning-assistant threads of one quest. Only questId is sent,
 * and the optional environment variable is always treated as Absent, including in hashCode and
 * toString. The reply is parsed by DeleteAllLAThreadsDataAdapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter

class DeleteAllLAThreadsMutation(val questId: String) : Mutation<DeleteAllLAThreadsData> {

    override fun document() =
        "mutation DeleteAllLAThreads(${'$'}questId: ID!, ${'$'}environment: EveEnvironmentEnum) { deleteAllEveLearningAssistantThreads(input: { questId: ${'$'}questId } , environment: ${'$'}environment) { successful messages { code field message } } }"

    override fun id() = "c1d87d752dcfa52c4f7fd6a671423509b142820d8ad704e0ce61644a373d5ce6"

    override fun name() = "DeleteAllLAThreads"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("questId")
        StringAdapter.toJson(writer, customScalarAdapters, questId)
        // The environment variable is always absent, so it is not written.
    }

    override fun adapter(): Adapter<DeleteAllLAThreadsData> = DeleteAllLAThreadsDataAdapter.obj()

    /**
     * Two mutations are equal when their questIds match, since environment never varies.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DeleteAllLAThreadsMutation) {
            return false
        }
        return questId == other.questId
    }

    /**
     * The constant Absent hash keeps this consistent with equals, which compares questId alone.
     */
    override fun hashCode(): Int = questId.hashCode() * 31 + Optional.Absent.hashCode()

    override fun toString(): String =
        "DeleteAllLAThreadsMutation(questId=" + questId + ", environment=" + Optional.Absent + ")"
}
