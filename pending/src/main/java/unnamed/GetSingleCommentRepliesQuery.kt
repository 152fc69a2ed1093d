/*
 * Defines an Apollo GraphQL query that fetches one page of replies to a post comment, newest
 * first, with cursor paging through first and after. The operation id, name and document text
 * identify and define the request. serializeVariables writes the variables, and PostCommentAdapter
 * parses the response into GetSingleCommentRepliesData.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

data class GetSingleCommentRepliesQuery(
    val commentId: String,
    val first: Optional<Int?>,
    val after: Optional<String?>
) : Query<GetSingleCommentRepliesData> {

    override fun id(): String {
        // Fixed operation id string returned as is; it is not computed from document().
        return "f4f698ebdc76fb3b6074b31cf846be1191ee2fa502073ed0354721a5c25584b4"
    }

    override fun name(): String {
        return "GetSingleCommentReplies"
    }

    override fun document(): String {
        return "query GetSingleCommentReplies(\$commentId: UUID4!, \$first: Int, \$after: String) { postComment(id: \$commentId) { replies(order: NEWEST, first: \$first, after: \$after) { edges { node { __typename ...postCommentReplyFragmentGQL } } pageInfo { __typename ...pageInfoFragmentGQL } } } }  fragment userFragmentGQL on User { id auth0UserId firstName lastName profession userNetworks { title id image { height id url width } } avatar primaryStatus roles { name networkId roleId permissions { code create destroy edit view roleId } badge { code name } } location { lat long } }  fragment postCommentReplyFragmentGQL on PostCommentReply { id insertedAt text myReaction reactionsCount reactionsTypesCounts { count reaction } parentId user { __typename ...userFragmentGQL } mentions { length offset user { id firstName lastName avatar auth0UserId } } }  fragment pageInfoFragmentGQL on PageInfo { endCursor hasNextPage }"
    }

    override fun adapter(): Adapter<GetSingleCommentRepliesData> {
        // The root data adapter is wrapped with obj(false), so it is read without buffering.
        return PostCommentAdapter.obj(false)
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("commentId")
        // commentId is always written, because it is required, through whatever adapter is
        // registered for the UUID4 custom scalar.
        customScalarAdapters.responseAdapterFor<String>(Uuids.UUID4).toJson(writer, customScalarAdapters, commentId)
        // An optional variable is written only when Present. An Absent first or after is left out
        // of the JSON entirely, while Present(null) writes an explicit null.
        if (first is Optional.Present) {
            writer.name("first")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, first)
        }

        if (after is Optional.Present) {
            writer.name("after")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, after)
        }
    }
}
