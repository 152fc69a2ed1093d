/*
 * Reads and writes the JSON response of a query for a post's comment count: Data holds an optional
 * post, and the post carries a required integer commentsCount. Each adapter walks its object's
 * keys with selectName, keeps the last value seen for its one listed name, and stops when
 * selectName returns anything other than index 0. Writing emits the same keys in the same order.
 */
package feed.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import feed.GetPostCommentsCountQuery

@StabilityInferred(parameters = 0)
public object GetPostCommentsCountQuery_ResponseAdapter {
    @StabilityInferred(parameters = 0)
    public object Data : Adapter<GetPostCommentsCountQuery.Data> {
        public val RESPONSE_NAMES: List<String> = listOf("post")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                GetPostCommentsCountQuery.Data {
            // Stays null if the post key is missing or its value is JSON null, which gives
            // Data(post = null) instead of a failure.
            var _post: GetPostCommentsCountQuery.Post? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _post = Post.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetPostCommentsCountQuery.Data(
                post = _post
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: GetPostCommentsCountQuery.Data
        ) {
            writer.name("post")
            // obj() adds the enclosing object, and nullable() writes null when there is no post.
            Post.obj().nullable().toJson(writer, customScalarAdapters, value.post)
        }
    }

    @StabilityInferred(parameters = 0)
    public object Post : Adapter<GetPostCommentsCountQuery.Post> {
        public val RESPONSE_NAMES: List<String> = listOf("commentsCount")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                GetPostCommentsCountQuery.Post {
            var _commentsCount: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // IntAdapter reads the count as a JSON number into an Int.
                    0 -> _commentsCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // commentsCount is required: without the key, _commentsCount stays null and the !!
            // throws NullPointerException, so a post with no count fails the parse.
            return GetPostCommentsCountQuery.Post(
                commentsCount = _commentsCount!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: GetPostCommentsCountQuery.Post
        ) {
            writer.name("commentsCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.commentsCount)
        }
    }
}
