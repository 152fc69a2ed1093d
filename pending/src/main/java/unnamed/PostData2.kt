/*
 * Holds the query's nullable post result; toString labels it Data.
 */
package unnamed

import com.apollographql.apollo3.api.Operation

data class PostData2(val post: CommentsCountData?) : Operation.Data {
    override fun toString(): String = "Data(post=$post)"
}
