/*
 * Writes the variables of PaginatedIncomingFriendsListQuery as JSON, emitting limit and then
 * cursor, each only when its Optional is Present; an absent value leaves its key out, while a
 * present null writes an explicit null. Reading variables back is not supported and throws.
 */
package friends.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import friends.PaginatedIncomingFriendsListQuery

object PaginatedIncomingFriendsListQuery_VariablesAdapter : Adapter<PaginatedIncomingFriendsListQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaginatedIncomingFriendsListQuery {
    error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaginatedIncomingFriendsListQuery) {
    if (value.limit is Optional.Present) {
      writer.name("limit")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
    }
    // Checked independently of limit, so either key, both or neither may appear in the output.
    if (value.cursor is Optional.Present) {
      writer.name("cursor")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.cursor)
    }
  }
}
