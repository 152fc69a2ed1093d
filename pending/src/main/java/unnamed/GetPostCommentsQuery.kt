/*
 * Describes the GetPostComments GraphQL query, which fetches a post's comment count and one page
 * of its comments, oldest first. It carries the post id and an optional cursor, and the page size
 * comes from the companion's fixed first value. serializeVariables writes these values as the
 * query variables, and adapter() supplies the parser that turns the response into
 * GetPostCommentsData. equals, hashCode and toString are built from the same values.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query

/**
 *  {
 *    post(id: $postId) {
 *      commentsCount
 *      comments(first: $first, after: $after, order: OLDEST) {
 *        __typename
 *        ...postCommentsGQL
 *      }
 *    }
 *  }
 */
public class GetPostCommentsQuery(
  public val after: Optional<String?>,
  public val postId: String
) : Query<GetPostCommentsData> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("postId")
    // postId is declared UUID4! in the document, so it goes through the adapter registered for
    // Uuids.type in customScalarAdapters rather than a plain string adapter.
    customScalarAdapters.responseAdapterFor<String>(Uuids.type).write(writer, customScalarAdapters, postId)

    writer.name("first")
    // first is the companion constant, so every instance asks for 10 comments per page.
    Adapters.IntAdapter.write(writer, customScalarAdapters, first)
    // An Absent cursor leaves "after" out of the variables entirely, while Present(null) writes an
    // explicit null.
    if (after is Optional.Present) {
      writer.name("after")
      Adapters.present(Adapters.NullableStringAdapter).write(writer, customScalarAdapters, after)
    }
  }

  public override fun adapter(): ObjectAdapter<GetPostCommentsData> =
      Adapters.obj(GetPostCommentsDataAdapter, false)

  /**
   * Only postId and after vary between instances, so comparing them is enough; first is shared.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetPostCommentsQuery) return false
    if (postId != other.postId) return false
    if (after != other.after) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = postId.hashCode()
    // first is the same constant for every instance, so mixing it in keeps equal queries hashing
    // alike.
    result = 31 * result + first.hashCode()
    result = 31 * result + after.hashCode()
    return result
  }

  public override fun toString(): String = "GetPostCommentsQuery(postId=$postId, first=$first, after=$after)"

  public companion object {
    public const val OPERATION_ID: String =
        "c0c31a7a3861a933f4527f488723338d34c6a1f52d4fda53c2e0fe84fbf16530"

    /**
     * The fragments after the query list every field read for the comments, their users, up to
     * four oldest replies per comment and the page info.
     */
    public const val OPERATION_DOCUMENT: String =
        "query GetPostComments(${'$'}postId: UUID4!, ${'$'}first: Int!, ${'$'}after: String) { post(id: ${'$'}postId) { commentsCount comments(first: ${'$'}first, after: ${'$'}after, order: OLDEST) { __typename ...postCommentsGQL } } }  fragment userFragmentGQL on User { id auth0UserId firstName lastName profession userNetworks { title id image { height id url width } } avatar primaryStatus roles { name networkId roleId permissions { code create destroy edit view roleId } badge { code name } } location { lat long } }  fragment postCommentReplyFragmentGQL on PostCommentReply { id insertedAt text myReaction reactionsCount reactionsTypesCounts { count reaction } parentId user { __typename ...userFragmentGQL } mentions { length offset user { id firstName lastName avatar auth0UserId } } }  fragment pageInfoFragmentGQL on PageInfo { endCursor hasNextPage }  fragment postCommentGQL on PostComment { id insertedAt text myReaction reactionsCount mentions { length offset user { id firstName lastName avatar auth0UserId } } reactionsTypesCounts { count reaction } user { __typename ...userFragmentGQL } replies(first: 4, order: OLDEST) { edges { node { __typename ...postCommentReplyFragmentGQL } } pageInfo { __typename ...pageInfoFragmentGQL } } }  fragment postCommentsGQL on PostCommentConnection { edges { cursor node { __typename ...postCommentGQL } } pageInfo { __typename ...pageInfoFragmentGQL } }"

    public const val OPERATION_NAME: String = "GetPostComments"

    public val first: Int = 10
  }
}
