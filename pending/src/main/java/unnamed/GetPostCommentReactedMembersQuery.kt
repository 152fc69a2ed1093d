/*
 * Describes one GraphQL query that fetches a page of members who reacted to a post comment, with
 * each member's profile fields and the page cursor info. The caller supplies the comment id and an
 * optional cursor and filter. serializeVariables writes these together with the fixed page size,
 * and adapter parses the response. equals, hashCode and toString all work from the same three
 * inputs.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

class GetPostCommentReactedMembersQuery(
    private val endCursor: OptionalInput<String?>,
    private val filter: OptionalInput<ReactionPost?>,
    private val eventComment: String
) : GraphQLQuery {

    override fun document(): String =
        "query GetPostCommentReactedMembers(\$eventComment: UUID4!, \$amount: Int!, \$endCursor: String, \$filter: ReactionPost) { postComment(id: \$eventComment) { reactions(first: \$amount, after: \$endCursor, filter: \$filter) { edges { cursor node { reaction user { id auth0UserId firstName lastName avatar email profession primaryStatus } } } pageInfo { __typename ...pageInfoFragmentGQL } } } }  fragment pageInfoFragmentGQL on PageInfo { endCursor hasNextPage }"

    override fun name(): String = "GetPostCommentReactedMembers"

    override fun id(): String = "bd958f1727db3b7d6ceb9bccdc06502f41a146ba5608be382427d809537dc07c"

    /**
     * Absent optional inputs are left out of the JSON entirely rather than written as null, so the
     * server sees them as unset; the comment id goes through the UUID4 scalar adapter to match the
     * type the document declares.
     */
    override fun serializeVariables(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters
    ) {
        writer.name("eventComment")
        customScalarAdapters.responseAdapterFor<String>(Uuids.uuid4).toJson(writer, customScalarAdapters, eventComment)
        writer.name("amount")
        // The page size is fixed
        Adapters.longAdapter.toJson(writer, customScalarAdapters, 20)
        if (endCursor is Present) {
            writer.name("endCursor")
            Adapters.nonNullList(Adapters.nullableStringAdapter)
                .writePresent(writer, customScalarAdapters, endCursor)
        }
        if (filter is Present) {
            writer.name("filter")
            Adapters.nonNullList(Adapters.nullable(ScalarAdapters.reactionPostAdapter))
                .writePresent(writer, customScalarAdapters, filter)
        }
    }

    override fun adapter(): ResponseAdapter4<Data?> =
        Adapters.optional(ReactedMembersDataAdapter.INSTANCE, false)

    override fun toString(): String =
        "GetPostCommentReactedMembersQuery(eventComment=" +
                "$eventComment, amount=20, endCursor=$endCursor, filter=$filter)"

    /**
     * The constant page size is folded into the hash along with the inputs, matching the amount
     * shown in toString.
     */
    override fun hashCode(): Int {
        var result = eventComment.hashCode()
        result = StringUtils4.combineIntHash(20, result * 31, 31)
        result = PathShapes.combineHash(endCursor, result, 31)
        return filter.hashCode() + result
    }

    /**
     * The page size is a constant, so only the three constructor values need comparing.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)return true
        if (other !is GetPostCommentReactedMembersQuery)return false
        return  (eventComment == other.eventComment && endCursor == other.endCursor && filter == other.filter)
    }
}
