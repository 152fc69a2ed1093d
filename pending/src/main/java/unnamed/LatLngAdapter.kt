/*
 * Reads and writes a LatLng as a JSON object with the keys "lat" and "long", each converted as a
 * Double by the shared Double adapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object LatLngAdapter : Adapter<LatLng> {
  private val KEYS = listOf(*arrayOf("lat", "long"))
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LatLng {
    var lat: Double? = null
    var long: Double? = null
    while (true) {
      // selectName gives the index of the next key within KEYS, so the keys may come in either
      // order; any other result ends the loop.
      when (reader.selectName(KEYS)) {
        0 -> lat = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters)
        1 -> long = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If either key was absent, the !! throws a NullPointerException instead of building a partial
    // LatLng.
    val _v = LatLng(lat = lat!!, long = long!!)
    return _v
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LatLng) {
    writer.name("lat")
    Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.lat)
    writer.name("long")
    Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.long)
  }
}
