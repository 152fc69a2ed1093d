/*
 * Describes an Apollo query that fetches one page of messages for a thread. document() holds the
 * query text with its two fragments, serializeVariables supplies threadId and first for $id and
 * $first, and adapter() turns the response into GetThreadConversationsData. Equality, hashing and
 * toString rest on the same two values.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

class GetThreadConversationsQuery(
    val threadId: String,
    val first: Int
) : Query<GetThreadConversationsData> {
    override fun adapter(): Adapter<GetThreadConversationsData> {
        val adapter0 = GetThreadConversationsDataAdapter.obj(false)

        return adapter0
    }

    /**
     * The root field is named data and typed as the schema's Query type, matching the top level of
     * a GraphQL response.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Query.type).build()

    /**
     * Each edge carries a node and its cursor, with pageInfo and totalCount beside the edges. The
     * two fragments choose fields by the concrete __typename of each message and recommendation.
     */
    override fun document(): String =
        "query GetThreadConversations(\$id: ID!, \$first: Int!) { eveMessages(threadId: \$id, first: \$first) { edges { node { id feedbackScore senderType sentAt threadId content { footnote message messages { __typename ...EveContentMessageFields } responseType suggestedPrompts rankOrder urls { description url } recommendations { __typename ...EveRecommendationFields } } } cursor } pageInfo { endCursor hasNextPage hasPreviousPage startCursor } totalCount } }  fragment EveContentMessageFields on EveOrganizedContentMessage { __typename content contentType order ... on EveTextContentMessage { content contentType order } ... on EvePageContentReferenceMessage { content contentType order page { id name duration position type averageRating coverAsset { url } quest { id name } } } ... on EveQuestContentReferenceMessage { content contentType order quest { id name duration averageRating lessonsCount daysCount coverAsset { url } authors { name avatarAsset { url } } } } ... on EveResourceContentReferenceMessage { content contentType order resource { __typename id title totalDuration subtype tags { name } averageRating coverAsset { url } author { name } } } }  fragment EveRecommendationFields on EveRecommendation { __typename reason ... on EvePageRecommendation { reason tags page { id name duration position type averageRating coverAsset { url } quest { id name } } } ... on EveQuestRecommendation { reason tags quest { id name duration averageRating lessonsCount daysCount coverAsset { url } authors { name avatarAsset { url } } } } ... on EveResourceRecommendation { reason tags resource { __typename id title totalDuration subtype tags { name } averageRating coverAsset { url } author { name } } } }"

    override fun id(): String =
        "fe81de911c032290142143636439d6b16e6edca222da592fd2f6765ab1c42e54"

    override fun name(): String = "GetThreadConversations"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // The JSON key must be id, not threadId, because the document declares the variable as
        // $id. Both variables are non-null there, matching the non-null adapters.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, threadId)
        writer.name("first")
        IntAdapter.toJson(writer, customScalarAdapters, first)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetThreadConversationsQuery) return false
        return threadId == other.threadId && first == other.first
    }

    /**
     * Combines the two fields with the usual 31 multiplier, consistent with equals: for a threadId
     * hash of 7 and first of 20, the result is 31 * 7 + 20 = 237.
     */
    override fun hashCode(): Int {
        var result = threadId.hashCode()
        result = 31 * result + first
        return result
    }

    override fun toString(): String = "GetThreadConversationsQuery(id=$threadId, first=$first)"
}
