/*
 * Reads a DiscoverNetworkNode2 in two passes: it first scans for __typename, then rewinds and
 * parses the same object again with CommunityDataAdapter to fill the fragment.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameAdapter65 : com.apollographql.apollo3.api.Adapter<DiscoverNetworkNode2> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscoverNetworkNode2 {
    var typename: String? = null
    // Keeps reading while the next key is __typename and stops at the first other key.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }

    // Returns the reader to the start of the object so the fragment adapter sees every field.
    reader.rewind()
    val discoverNetworkFragment = CommunityDataAdapter.fromJson(reader, customScalarAdapters)
    // The !! throws if __typename was not found before the first other key.
    return DiscoverNetworkNode2(
      __typename = typename!!,
      discoverNetworkFragment = discoverNetworkFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiscoverNetworkNode2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment's fields are written into the same object after __typename, not nested.
    CommunityDataAdapter.toJson(writer, customScalarAdapters, value.discoverNetworkFragment)
  }
}
