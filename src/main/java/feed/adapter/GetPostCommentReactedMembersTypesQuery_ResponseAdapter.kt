/*
 * Converts the JSON response of GetPostCommentReactedMembersTypesQuery into its data classes and
 * back. Data reads the optional postComment object, PostComment reads its required list of
 * reaction type counts, and ReactionsTypesCount reads each count together with its ReactionPost
 * value. Each fromJson collects fields into local variables in whatever order they arrive, then
 * builds the object once the loop ends; toJson writes the fields in a fixed order.
 */
package feed.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import feed.GetPostCommentReactedMembersTypesQuery
import type.ReactionPost
import type.adapter.ReactionPost_ResponseAdapter

object GetPostCommentReactedMembersTypesQuery_ResponseAdapter {
    object Data : Adapter<GetPostCommentReactedMembersTypesQuery.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPostCommentReactedMembersTypesQuery.Data {
            var _postComment: GetPostCommentReactedMembersTypesQuery.PostComment? = null
            while (true) {
                // selectName gives the field's position in RESPONSE_NAMES, so 0 means postComment;
                // any other result ends the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() reads the nested JSON object, and nullable() lets a JSON null become a
                    // null postComment instead of failing.
                    0 -> _postComment = PostComment.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If the postComment key is absent, _postComment stays null and Data is still built,
            // unlike the required fields further down.
            return GetPostCommentReactedMembersTypesQuery.Data(
                postComment = _postComment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPostCommentReactedMembersTypesQuery.Data) {
            writer.name("postComment")
            PostComment.obj().nullable().toJson(writer, customScalarAdapters, value.postComment)
        }

        /**
         * The when branches match positions in this list, so its order must follow the branch
         * numbers.
         */
        val RESPONSE_NAMES: List<String> = listOf("postComment")
    }

    object PostComment : Adapter<GetPostCommentReactedMembersTypesQuery.PostComment> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPostCommentReactedMembersTypesQuery.PostComment {
            var _reactionsTypesCounts: List<GetPostCommentReactedMembersTypesQuery.ReactionsTypesCount>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() reads a JSON array and applies the object adapter to each element, so
                    // an empty array gives an empty list.
                    0 -> _reactionsTypesCounts = ReactionsTypesCount.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The !! makes a missing reactionsTypesCounts key throw NullPointerException instead
            // of producing a PostComment.
            return GetPostCommentReactedMembersTypesQuery.PostComment(
                reactionsTypesCounts = _reactionsTypesCounts!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPostCommentReactedMembersTypesQuery.PostComment) {
            writer.name("reactionsTypesCounts")
            ReactionsTypesCount.obj().list().toJson(writer, customScalarAdapters, value.reactionsTypesCounts)
        }

        val RESPONSE_NAMES: List<String> = listOf("reactionsTypesCounts")
    }

    object ReactionsTypesCount : Adapter<GetPostCommentReactedMembersTypesQuery.ReactionsTypesCount> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPostCommentReactedMembersTypesQuery.ReactionsTypesCount {
            var _count: Int? = null
            var _reaction: ReactionPost? = null
            while (true) {
                // A field named reaction, for example, selects 1 and is decoded by
                // ReactionPost_ResponseAdapter, whichever order count and reaction arrive in.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _reaction = ReactionPost_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both fields are required, so if either count or reaction never appeared, its !!
            // throws.
            return GetPostCommentReactedMembersTypesQuery.ReactionsTypesCount(
                count = _count!!,
                reaction = _reaction!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPostCommentReactedMembersTypesQuery.ReactionsTypesCount) {
            writer.name("count")
            IntAdapter.toJson(writer, customScalarAdapters, value.count)

            writer.name("reaction")
            ReactionPost_ResponseAdapter.toJson(writer, customScalarAdapters, value.reaction)
        }

        val RESPONSE_NAMES: List<String> = listOf("count", "reaction")
    }
}
