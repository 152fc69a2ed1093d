/*
 * Writes the query's variables as JSON: id through the custom scalar adapter looked up for UUID4,
 * first every time, and after only when it is Optional.Present.
 */
package feed.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import feed.GetPostCommentRepliesQuery
import type.UUID4

@StabilityInferred(parameters = 0)
public object GetPostCommentRepliesQuery_VariablesAdapter : Adapter<GetPostCommentRepliesQuery> {
    /**
     * Variables are only written out; reading them back is not supported and throws with this
     * message.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GetPostCommentRepliesQuery = error("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetPostCommentRepliesQuery
    ) {
        writer.name("id")
        customScalarAdapters.responseAdapterFor<Any>(UUID4.type).toJson(writer,
                customScalarAdapters, value.id)

        writer.name("first")
        IntAdapter.toJson(writer, customScalarAdapters, value.first)

        // Optional.Absent leaves out the after key entirely, while Present(null) writes an
        // explicit null, so the two produce different JSON.
        if (value.after is Optional.Present) {
            writer.name("after")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after as Optional.Present)
        }
    }
}
