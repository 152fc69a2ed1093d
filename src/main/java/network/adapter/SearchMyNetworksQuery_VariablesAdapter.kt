/*
 * Writes the variables of SearchMyNetworksQuery as JSON for a request, and throws if asked to read
 * them back.
 */
package network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import network.SearchMyNetworksQuery

object SearchMyNetworksQuery_VariablesAdapter : Adapter<SearchMyNetworksQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SearchMyNetworksQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchMyNetworksQuery,
  ) {
    // Optional.Absent leaves the search key out entirely, while Present(null) writes an explicit
    // null, so an unset variable and a null one reach the server differently.
    if (value.search is Optional.Present) {
      writer.name("search")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.search)
    }
  }
}
