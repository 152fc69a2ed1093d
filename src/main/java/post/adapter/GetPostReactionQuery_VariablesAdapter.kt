/*
 * Writes the variables of GetPostReactionQuery as JSON fields for the request. id is always
 * written through the UUID4 custom scalar adapter, while amount, cursor and filter are written
 * only when they hold Optional.Present. Reading variables back is not supported.
 */
package post.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import post.GetPostReactionQuery
import type.UUID4
import type.adapter.ReactionPost_ResponseAdapter

object GetPostReactionQuery_VariablesAdapter :
    com.apollographql.apollo3.api.Adapter<GetPostReactionQuery> {
  /**
   * Variables are only written out, so parsing them throws JsonDataException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetPostReactionQuery = throw com.apollographql.apollo3.exception.JsonDataException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetPostReactionQuery
  ) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<Any>(UUID4.type).toJson(writer, customScalarAdapters,
        value.id)
    // An Absent value leaves the key out entirely, whereas Optional.Present(null) writes "amount":
    // null, because present() unwraps the value and the nullable adapter accepts null.
    if (value.amount is Optional.Present) {
      writer.name("amount")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.amount)
    }
    if (value.cursor is Optional.Present) {
      writer.name("cursor")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.cursor)
    }
    if (value.filter is Optional.Present) {
      writer.name("filter")
      // filter reuses the ReactionPost adapter, wrapped in nullable() so that a present null is
      // written as JSON null.
      ReactionPost_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.filter)
    }
  }
}
