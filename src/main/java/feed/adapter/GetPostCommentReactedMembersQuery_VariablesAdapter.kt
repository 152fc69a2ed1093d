/*
 * Writes the query's variables as a JSON object; it serves only as input, so reading variables
 * back through fromJson always throws.
 */
package feed.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import feed.GetPostCommentReactedMembersQuery
import type.UUID4
import type.adapter.ReactionPost_ResponseAdapter

object GetPostCommentReactedMembersQuery_VariablesAdapter : Adapter<GetPostCommentReactedMembersQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetPostCommentReactedMembersQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetPostCommentReactedMembersQuery
  ) {
    // eventComment and amount are always written; eventComment goes through the UUID4 custom
    // scalar adapter from customScalarAdapters.
    writer.name("eventComment")
    customScalarAdapters.responseAdapterFor<String>(UUID4.type).toJson(writer, customScalarAdapters, value.eventComment)

    writer.name("amount")
    IntAdapter.toJson(writer, customScalarAdapters, value.amount)

    // Optional variables are written only when Present, so an absent endCursor or filter is left
    // out of the object entirely, while Present(null) writes an explicit null through the nullable
    // adapter.
    if(value.endCursor is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("endCursor")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.endCursor)
    }
    if(value.filter is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("filter")
      ReactionPost_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.filter)
    }
  }
}
