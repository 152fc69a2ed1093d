/*
 * Operation data holding one nullable postComment, which toString prints under the name Data.
 */
package unnamed

import com.apollographql.apollo3.api.Operation

data class PostCommentData2(
    val postComment: PostComment2?
) : Operation.Data {
    override fun toString(): String = "Data(postComment=$postComment)"
}
