/*
 * Writes the blocked-users query's variables as JSON and refuses to read them back. Only cursor is
 * written, and only when it is Optional.Present. An Absent cursor leaves the key out entirely,
 * while Present(null) writes cursor as null.
 */
package view_profile.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

@StabilityInferred(parameters = 0)
object BlockedUsersQuery_VariablesAdapter : Adapter<view_profile.BlockedUsersQuery> {
  /**
   * Reading always throws IllegalStateException, because this adapter only serializes outgoing
   * variables.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): view_profile.BlockedUsersQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: view_profile.BlockedUsersQuery) {
    if (value.cursor is Optional.Present) {
      writer.name("cursor")
      // present() unwraps the Optional.Present and passes its value, which may be null, to
      // NullableStringAdapter.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.cursor)
    }
  }
}
