/*
 * Reads and writes the JSON response of GetPostCommentsQuery by nesting adapters: Data holds a
 * nullable post, Post holds a comment count and a comments object, and Comments holds a __typename
 * plus the PostCommentsGQL fragment fields. Reading goes from Data to Post to Comments, and each
 * adapter loops over selectName until no name in its RESPONSE_NAMES list matches. Comments takes
 * __typename first, then hands the same object to the fragment adapter. Writing follows the same
 * order, and the fragment's fields go into the same JSON object after __typename.
 */
package feed.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import feed.GetPostCommentsQuery
import fragment.PostCommentsGQLImpl_ResponseAdapter

public object GetPostCommentsQuery_ResponseAdapter {
    public object Data : Adapter<GetPostCommentsQuery.Data> {
        /**
         * selectName returns a position in this list, so the indices in the when branches below
         * must follow the same order.
         */
        public val RESPONSE_NAMES: List<String> = listOf("post")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                GetPostCommentsQuery.Data {
            var _post: GetPostCommentsQuery.Post? = null
            while (true) {
                // Any result other than 0 ends the loop, which finishes this object.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Here obj() reads post as a nested object, and nullable() turns a JSON null
                    // into a null post instead of failing.
                    0 -> _post = Post.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If the response has no post key, the post simply stays null.
            return GetPostCommentsQuery.Data(
                post = _post,
            )
        }

        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetPostCommentsQuery.Data,
        ) {
            writer.name("post")
            Post.obj().nullable().toJson(writer, customScalarAdapters, value.post)
        }
    }

    public object Post : Adapter<GetPostCommentsQuery.Post> {
        public val RESPONSE_NAMES: List<String> = listOf("commentsCount", "comments")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                GetPostCommentsQuery.Post {
            var _commentsCount: Int? = null
            var _comments: GetPostCommentsQuery.Comments? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _commentsCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    // The true argument makes the object adapter buffer the whole comments object,
                    // and the rewind in Comments.fromJson depends on that.
                    1 -> _comments = Comments.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If commentsCount or comments is missing, its variable stays null, and the !! throws
            // a NullPointerException instead of building a partial Post.
            return GetPostCommentsQuery.Post(
                commentsCount = _commentsCount!!,
                comments = _comments!!,
            )
        }

        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetPostCommentsQuery.Post,
        ) {
            writer.name("commentsCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.commentsCount)

            writer.name("comments")
            // Writing uses the same buffered object adapter as reading, so the two directions stay
            // symmetric.
            Comments.obj(true).toJson(writer, customScalarAdapters, value.comments)
        }
    }

    public object Comments : Adapter<GetPostCommentsQuery.Comments> {
        public val RESPONSE_NAMES: List<String> = listOf("__typename")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                GetPostCommentsQuery.Comments {
            var __typename: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Fragments are read from the start of the same object
            reader.rewind()
            val fragments = Fragments.fromJson(reader, customScalarAdapters)
            // __typename is required, so if that key is missing the !! throws.
            return GetPostCommentsQuery.Comments(
                __typename = __typename!!,
                fragments = fragments
            )
        }

        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetPostCommentsQuery.Comments,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // No name is written before the fragment, so its fields land in the same JSON object
            // as __typename, which matches the way fromJson reads them.
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Passes both reading and writing to the PostCommentsGQL fragment adapter and wraps its
         * value in Comments.Fragments.
         */
        private object Fragments : Adapter<GetPostCommentsQuery.Comments.Fragments> {
            public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                    GetPostCommentsQuery.Comments.Fragments {
                // At this point the reader is back at the start of the comments object, so the
                // fragment adapter sees every key in it.
                val postCommentsGQL = PostCommentsGQLImpl_ResponseAdapter.PostCommentsGQL.fromJson(reader,
                        customScalarAdapters)
                return GetPostCommentsQuery.Comments.Fragments(
                    postCommentsGQL = postCommentsGQL
                )
            }

            public override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: GetPostCommentsQuery.Comments.Fragments,
            ) {
                PostCommentsGQLImpl_ResponseAdapter.PostCommentsGQL.toJson(writer, customScalarAdapters,
                        value.postCommentsGQL)
            }
        }
    }
}
