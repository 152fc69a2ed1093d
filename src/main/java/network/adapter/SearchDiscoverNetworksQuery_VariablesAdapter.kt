/*
 * Writes the search query's variables. search is an Optional and is written only when Present, so
 * an Absent value leaves the key out of the JSON entirely.
 */
package network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import network.SearchDiscoverNetworksQuery

object SearchDiscoverNetworksQuery_VariablesAdapter : Adapter<SearchDiscoverNetworksQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchDiscoverNetworksQuery {
    // Variables are only serialised, so reading them back is rejected.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchDiscoverNetworksQuery
  ) {
    // Present(null) still writes the key with a JSON null, while Absent writes nothing. For
    // example, Present("cafe") gives "search":"cafe".
    if(value.search is Optional.Present) {
      writer.name("search")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.search)
    }
  }
}
