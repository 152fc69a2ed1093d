/*
 * Describes the GraphQL query that fetches a quest's user progress by quest id. It supplies the
 * query name, the query text, a fixed id, the adapter that parses the response, and the writing of
 * the id variable.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

data class GetDetailsQuestProgressQuery(
    val id: String
) : GraphQLQuery<GetDetailsQuestProgressData> {
    override fun name(): String = "GetDetailsQuestProgress"
    /**
     * The text declares $id as a non-null ID!, so the request always needs a value for id.
     */
    override fun document(): String = "query GetDetailsQuestProgress(\$id: ID!) { quest(id: \$id) { userProgress { __typename ...detailsQuestProgressFragment } } }  fragment detailsQuestProgressPageFragment on Page { id position type name groupName }  fragment detailsQuestProgressFragment on UserProgress { completed totalDays totalLessons ended release { id perpetual courseStartedAt courseEndedAt } started enrolledAt startedAt resumePage { __typename ...detailsQuestProgressPageFragment } currentPage { __typename ...detailsQuestProgressPageFragment } totalDaysCompleted totalLessonsCompleted }"
    override fun id(): String = "f7fcfb1775f1a2253761c1428377abef69b3140b0b486bf3466fb34afbc41e2b"

    override fun adapter(): Adapter<GetDetailsQuestProgressData> = GetDetailsQuestProgressDataAdapter.obj(false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The variable is written under the name "id" to match $id in the query text, so renaming
        // either side breaks the request.
        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, this.id)
    }
}
