/*
 * Converts a CommentsPageData to and from a JSON object with the two names in RESPONSE_NAMES.
 * fromJson reads the fields in any order, keeps each one in a local and builds the result once the
 * loop ends. toJson writes both names, so fromJson can read its output back.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.json.JsonReader as JsonReader3

object CommentsAdapter : Adapter<CommentsPageData> {
    override fun fromJson(reader: JsonReader3, customScalarAdapters: CustomScalarAdapters
    ): CommentsPageData {
        var commentsCount: Int? = null
        var comments: Comments? = null

        // Returns on the first name outside the list; both fields must have appeared, or !! throws
        // NullPointerException.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> commentsCount =
                    Adapters.IntAdapter.fromJson(reader, customScalarAdapters)

                // The same Adapters.obj(CommentListAdapter, true) wrapper is used in toJson, so
                // the nested list is read and written the same way.
                1 -> comments = Adapters.obj(CommentListAdapter, true)
                    .fromJson(reader, customScalarAdapters)

                else ->
                    return CommentsPageData(commentsCount!!, comments!!)
            }
        }
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: CommentsPageData
    ) {
        writer.name("commentsCount")
        // totalCount is written under the name "commentsCount", matching index 0 of
        // RESPONSE_NAMES.
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
        writer.name("comments")
        Adapters.obj(CommentListAdapter, true)
            .toJson(writer, customScalarAdapters, value.comments)
    }

    /**
     * Each entry's position is its case number in fromJson, so inserting or reordering names
     * shifts which adapter reads each field.
     */
    @JvmField
    val RESPONSE_NAMES = listOf("commentsCount", "comments")
}
