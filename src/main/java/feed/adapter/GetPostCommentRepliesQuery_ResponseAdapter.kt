/*
 * Converts the JSON response of a query for a post comment's replies into
 * GetPostCommentRepliesQuery objects and back, with one adapter object per nesting level. Data
 * holds an optional postComment, whose replies hold an optional list of edges and a required
 * pageInfo, and each edge holds an optional node. Reading goes down through these adapters in that
 * order, and each one pulls only its own keys with selectName. Node and PageInfo first read
 * __typename, then rewind the same JSON object so a shared fragment adapter can parse it a second
 * time; that replay depends on their callers wrapping them with obj(true). Writing follows the
 * same tree and emits keys in a fixed order.
 */
package feed.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import feed.GetPostCommentRepliesQuery
import fragment.PageInfoFragmentGQLImpl_ResponseAdapter
import fragment.PostCommentReplyFragmentGQLImpl_ResponseAdapter

@StabilityInferred(parameters = 0)
public object GetPostCommentRepliesQuery_ResponseAdapter {
    @StabilityInferred(parameters = 0)
    public object Data : Adapter<GetPostCommentRepliesQuery.Data> {
        public val RESPONSE_NAMES: List<String> = listOf("postComment")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                GetPostCommentRepliesQuery.Data {
            // Stays null when the key is missing, and nullable() also accepts an explicit JSON
            // null, so Data can be built with no postComment.
            var _postComment: GetPostCommentRepliesQuery.PostComment? = null
            // Keeps reading keys until selectName returns anything other than a listed index,
            // which ends this object's fields; a repeated key overwrites the earlier value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _postComment =
                            PostComment.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetPostCommentRepliesQuery.Data(
                postComment = _postComment
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: GetPostCommentRepliesQuery.Data
        ) {
            writer.name("postComment")
            // obj() wraps PostComment in the object's begin and end calls, and nullable() writes
            // JSON null when value.postComment is null.
            PostComment.obj().nullable().toJson(writer, customScalarAdapters, value.postComment)
        }
    }

    @StabilityInferred(parameters = 0)
    public object PostComment : Adapter<GetPostCommentRepliesQuery.PostComment> {
        public val RESPONSE_NAMES: List<String> = listOf("replies")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                GetPostCommentRepliesQuery.PostComment {
            var _replies: GetPostCommentRepliesQuery.Replies? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // There is no nullable() here, so replies must be a JSON object; a null value
                    // is not turned into a null field.
                    0 -> _replies = Replies.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If the response has no replies key, _replies stays null and the !! throws
            // NullPointerException, so an incomplete postComment fails the whole parse instead of
            // producing a partial object.
            return GetPostCommentRepliesQuery.PostComment(
                replies = _replies!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: GetPostCommentRepliesQuery.PostComment
        ) {
            writer.name("replies")
            Replies.obj().toJson(writer, customScalarAdapters, value.replies)
        }
    }

    @StabilityInferred(parameters = 0)
    public object Replies : Adapter<GetPostCommentRepliesQuery.Replies> {
        /**
         * selectName returns the position of the matched name in this list, so 0 means edges and 1
         * means pageInfo; the when branches below depend on this order.
         */
        public val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                GetPostCommentRepliesQuery.Replies {
            var _edges: List<GetPostCommentRepliesQuery.Edge?>? = null
            var _pageInfo: GetPostCommentRepliesQuery.PageInfo? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The list as a whole may be null, and so may each element: for example
                    // "edges": [null, {"node": …}] gives a two-element list whose first entry is
                    // null.
                    0 -> _edges =
                            Edge.obj().nullable().list().nullable().fromJson(reader,
                            customScalarAdapters)
                    // obj(true) buffers the pageInfo object so PageInfo.fromJson can rewind and
                    // read it a second time for its fragment.
                    1 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // pageInfo is required, and a missing key makes the !! throw; a missing edges key is
            // allowed and yields edges = null.
            return GetPostCommentRepliesQuery.Replies(
                edges = _edges,
                pageInfo = _pageInfo!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: GetPostCommentRepliesQuery.Replies
        ) {
            writer.name("edges")
            // The edges key is always written, as null when value.edges is null, so reading and
            // then writing turns a missing edges key into an explicit null.
            Edge.obj().nullable().list().nullable().toJson(writer,
                    customScalarAdapters, value.edges)
            writer.name("pageInfo")
            PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
        }
    }

    @StabilityInferred(parameters = 0)
    public object Edge : Adapter<GetPostCommentRepliesQuery.Edge> {
        public val RESPONSE_NAMES: List<String> = listOf("node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                GetPostCommentRepliesQuery.Edge {
            var _node: GetPostCommentRepliesQuery.Node? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers each node object so Node can rewind it, and nullable()
                    // lets an edge carry a null node.
                    0 -> _node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetPostCommentRepliesQuery.Edge(
                node = _node
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: GetPostCommentRepliesQuery.Edge
        ) {
            writer.name("node")
            Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
        }
    }

    @StabilityInferred(parameters = 0)
    public object Node : Adapter<GetPostCommentRepliesQuery.Node> {
        public val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                GetPostCommentRepliesQuery.Node {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Moves the reader back to the start of this node's object so the fragment adapter
            // sees every field, including those the loop above skipped while it looked only for
            // __typename; this relies on the buffering requested by obj(true) in Edge.
            reader.rewind()
            val Node_Fragments = Fragments.fromJson(reader, customScalarAdapters)

            // __typename is required: a node object without it leaves the variable null and the !!
            // throws.
            return GetPostCommentRepliesQuery.Node(
                    __typename = __typename!!,
                    fragments = Node_Fragments)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: GetPostCommentRepliesQuery.Node
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Fragments writes its fields into the node's current object without calling name, so
            // they appear as siblings of __typename rather than under a nested key.
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Holds the single fragment this node spreads; because it reads from the rewound reader,
         * it parses the whole node object on its own, apart from the __typename loop.
         */
        private object Fragments : Adapter<GetPostCommentRepliesQuery.Node.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                    GetPostCommentRepliesQuery.Node.Fragments {
                val postCommentReplyFragmentGQL = PostCommentReplyFragmentGQLImpl_ResponseAdapter.PostCommentReplyFragmentGQL.fromJson(reader, customScalarAdapters)
                return GetPostCommentRepliesQuery.Node.Fragments(
                    postCommentReplyFragmentGQL
                )
            }

            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                `value`: GetPostCommentRepliesQuery.Node.Fragments
            ) {
                PostCommentReplyFragmentGQLImpl_ResponseAdapter.PostCommentReplyFragmentGQL.toJson(writer, customScalarAdapters,
                        value.postCommentReplyFragmentGQL)
            }
        }
    }

    @StabilityInferred(parameters = 0)
    public object PageInfo : Adapter<GetPostCommentRepliesQuery.PageInfo> {
        public val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                GetPostCommentRepliesQuery.PageInfo {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Same replay as in Node; it relies on obj(true) in Replies so the page-info fragment
            // can read the whole object again.
            reader.rewind()
            val PageInfo_Fragments = Fragments.fromJson(reader, customScalarAdapters)

            return GetPostCommentRepliesQuery.PageInfo(
                    __typename = __typename!!,
                    fragments = PageInfo_Fragments)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: GetPostCommentRepliesQuery.PageInfo
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // As in Node, the fragment's fields go into the same object as __typename.
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<GetPostCommentRepliesQuery.PageInfo.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                    GetPostCommentRepliesQuery.PageInfo.Fragments {
                val pageInfoFragmentGQL = PageInfoFragmentGQLImpl_ResponseAdapter.PageInfoFragmentGQL.fromJson(reader, customScalarAdapters)
                return GetPostCommentRepliesQuery.PageInfo.Fragments(
                    pageInfoFragmentGQL
                )
            }

            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                `value`: GetPostCommentRepliesQuery.PageInfo.Fragments
            ) {
                PageInfoFragmentGQLImpl_ResponseAdapter.PageInfoFragmentGQL.toJson(writer, customScalarAdapters,
                        value.pageInfoFragmentGQL)
            }
        }
    }
}
