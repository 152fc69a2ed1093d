/*
 * Defines the GetSingleComment GraphQL operation: its query text with fragments, its name, a fixed
 * id string, the response adapter built from PostCommentAdapter2, and how the commentId and first
 * variables are written. Equality, hashing and toString depend only on the two variables.
 */
package unnamed

class GetSingleCommentQuery(
    val first: gc4,
    val commentId: String,
) : ztf {
    /**
     * Fetches one comment with its replies, newest first and limited to $first, plus the page info
     * used for paging; the comment, replies and page info each pull in their fragments, and both
     * the comment and its replies use userFragmentGQL.
     */
    override fun b(): String =
        "query GetSingleComment(\$commentId: UUID4!, \$first: Int) { postComment(id: \$commentId) { __typename ...singleCommentGQL replies(order: NEWEST, first: \$first) { edges { node { __typename ...postCommentReplyFragmentGQL } } pageInfo { __typename ...pageInfoFragmentGQL } } } }  fragment userFragmentGQL on User { id auth0UserId firstName lastName profession userNetworks { title id image { height id url width } } avatar primaryStatus roles { name networkId roleId permissions { code create destroy edit view roleId } badge { code name } } location { lat long } }  fragment singleCommentGQL on PostComment { id insertedAt text myReaction reactionsCount mentions { length offset user { id firstName lastName avatar auth0UserId } } reactionsTypesCounts { count reaction } user { __typename ...userFragmentGQL } }  fragment postCommentReplyFragmentGQL on PostCommentReply { id insertedAt text myReaction reactionsCount reactionsTypesCounts { count reaction } parentId user { __typename ...userFragmentGQL } mentions { length offset user { id firstName lastName avatar auth0UserId } } }  fragment pageInfoFragmentGQL on PageInfo { endCursor hasNextPage }"

    override fun name(): String = "GetSingleComment"

    override fun id(): String = "504bc827a0eb309754e14f23f3b5d71a8b1965d0497bb89a3a287d70c2835356"

    override fun a(): u0e = mh.c(PostCommentAdapter2, false)

    override fun c(writer: tla, customScalarAdapters: n94) {
        writer.Z("commentId")
        // commentId is serialized by whatever adapter customScalarAdapters returns for UUID4.type,
        // which matches the UUID4! type of the variable.
        customScalarAdapters.f(UUID4.type).a(writer, customScalarAdapters, commentId)
        // "first" is only written when a value is present
        if (first is e9e) {
            writer.Z("first")
            mh.d(mh.j).d(writer, customScalarAdapters, first)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GetSingleCommentQuery) {
            return false
        }
        // Both variables take part, so two queries for the same comment with different first
        // values are not equal.
        return commentId == other.commentId && first == other.first
    }

    /**
     * Combines the same two fields that equals compares, so equal queries get equal hash codes.
     */
    override fun hashCode(): Int = commentId.hashCode() * 31 + first.hashCode()

    override fun toString(): String = "GetSingleCommentQuery(commentId=$commentId, first=$first)"
}
