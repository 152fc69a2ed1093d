/*
 * Reads and writes a ProfileEvent as a JSON object holding one field, unlikePostsComment. The
 * field's nested object is delegated to SectionAdapter, wrapped by obj and nullable.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "RedundantExplicitType", "LocalVariableName", )
object UnlikePostsCommentAdapter : Adapter<ProfileEvent> {
    private val RESPONSE_NAMES: List<String> = listOf("unlikePostsComment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            ProfileEvent {
        var unlikePostsComment: ProfileEvent.UnlikePostsComment? = null
        while (true) {
            // selectName gives 0 only when the next key is unlikePostsComment, and any other
            // result ends the loop. If the key never appears, the field stays null.
            when (reader.selectName(RESPONSE_NAMES)) {
                // Because of nullable(), a JSON null here becomes a null field instead of an
                // error.
                0 -> unlikePostsComment =
                    SectionAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ProfileEvent(
            unlikePostsComment = unlikePostsComment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ProfileEvent
    ) {
        // The field name is always written, so a null value still produces an explicit JSON null.
        writer.name("unlikePostsComment")
        SectionAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.unlikePostsComment)
    }
}
