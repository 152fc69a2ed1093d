/*
 * Describes the UnreactPostComment GraphQL mutation for Apollo. It carries one comment id, writes
 * it as the $id variable, and returns the fixed query text and identifier. The response is read
 * through the adapter from adapter(). The document selects the result as either a PostComment or a
 * PostCommentReply through shared fragments. Equality and hashing use only the comment id.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Operation

class UnreactPostCommentMutation(
  id: String,
) : Operation {
  val commentId: String

  init {
    this.commentId = id
  }

  /**
   * Returned unchanged on every call; nothing in this class derives it from the document text.
   */
  public override fun id(): String = "c73d9085a4f9ea77ae3cf8b36f34d95e25c5313491a91d29e1b4fd382cc56f9b"

  public override fun name(): String = "UnreactPostComment"

  public override fun document(): String =
      OPERATION_DOCUMENT

  public override fun adapter(): Adapter = Adapters.optional(UnlikePostsCommentAdapter.INSTANCE, false)

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // The variable name must match $id in OPERATION_DOCUMENT. The value is encoded with the custom
    // scalar adapter registered for Uuids.uuid4, matching the UUID4! type declared there.
    writer.name("id")
    customScalarAdapters.adapterFor(Uuids.uuid4).encode(writer, customScalarAdapters, commentId)
  }

  /**
   * Two mutations for the same comment id compare equal and share a hash code, whichever instances
   * they are.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is UnreactPostCommentMutation) {
      return false
    }
    return commentId == other.commentId
  }

  public override fun hashCode(): Int = commentId.hashCode()

  public override fun toString(): String = "UnreactPostCommentMutation(id=" + commentId + ")"

  companion object {
    /**
     * Both result types pull in user data through userFragmentGQL. A top-level comment also
     * fetches its first 4 replies, oldest first, with page info for further paging.
     */
    val OPERATION_DOCUMENT: String =
        "mutation UnreactPostComment(\$id: UUID4!) { unlikePostsComment(id: \$id) { __typename ... on PostComment { __typename ...postCommentGQL } ... on PostCommentReply { __typename ...postCommentReplyFragmentGQL } } }  fragment userFragmentGQL on User { id auth0UserId firstName lastName profession userNetworks { title id image { height id url width } } avatar primaryStatus roles { name networkId roleId permissions { code create destroy edit view roleId } badge { code name } } location { lat long } }  fragment postCommentReplyFragmentGQL on PostCommentReply { id insertedAt text myReaction reactionsCount reactionsTypesCounts { count reaction } parentId user { __typename ...userFragmentGQL } mentions { length offset user { id firstName lastName avatar auth0UserId } } }  fragment pageInfoFragmentGQL on PageInfo { endCursor hasNextPage }  fragment postCommentGQL on PostComment { id insertedAt text myReaction reactionsCount mentions { length offset user { id firstName lastName avatar auth0UserId } } reactionsTypesCounts { count reaction } user { __typename ...userFragmentGQL } replies(first: 4, order: OLDEST) { edges { node { __typename ...postCommentReplyFragmentGQL } } pageInfo { __typename ...pageInfoFragmentGQL } } }"
    }
}
