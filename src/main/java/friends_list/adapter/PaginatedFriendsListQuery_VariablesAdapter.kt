/*
 * Writes the query's variables as JSON fields and works in one direction only, since reading them
 * back is rejected.
 */
package friends_list.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import friends_list.PaginatedFriendsListQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object PaginatedFriendsListQuery_VariablesAdapter : Adapter<PaginatedFriendsListQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PaginatedFriendsListQuery {
    // Always throws IllegalStateException through error, so this adapter never parses variables.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaginatedFriendsListQuery,
  ) {
    // Only Present variables are written, and Absent ones are left out. For example, limit =
    // Present(20) with cursor Absent writes just "limit": 20, while Present(null) writes "limit":
    // null.
    if (value.limit is Optional.Present) {
      writer.name("limit")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
    }
    if (value.cursor is Optional.Present) {
      writer.name("cursor")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.cursor)
    }
  }
}
