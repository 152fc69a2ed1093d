/*
 * Describes one Apollo GraphQL query that fetches a network by quest id: it supplies the
 * operation's id, name and text, writes its single variable, and names the adapter for the
 * response.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

data class GetNetworkByQuestIdQuery(
    val questId: String,
) : Query2 {
    override fun id() = "07541651eaf18069aa57799374d4ba7d5ccaadd6027a017a5f59c058418a7038"

    override fun name() = "GetNetworkByQuestId"

    /**
     * The dollar signs are escaped so the text holds literal GraphQL variables rather than Kotlin
     * string templates.
     */
    override fun document() = "query GetNetworkByQuestId(\$questId: String!) { networkByQuestId(questId: \$questId) { id title description upcomingEvents { id title subtitle currentUserStatus startDate endDate squareImage { url } } } }"

    override fun writeVariables(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters) {
        writer.name("questId")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, questId)
    }

    override fun adapter(): ResponseAdapter4<*> = Adapters.obj(NetworkByQuestIdAdapter, false)
}
