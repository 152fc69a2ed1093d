/*
 * Apollo operation result holding an optional posted comment, printed as Data.
 */
package unnamed

import com.apollographql.apollo3.api.Operation

data class PostCommentData(
    val postComment: PostComment?,
) : Operation.Data {
    override fun toString(): String = "Data(postComment=$postComment)"
}
