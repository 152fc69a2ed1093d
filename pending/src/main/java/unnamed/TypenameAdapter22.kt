/*
 * Converts CurrentCity2 to and from JSON, handling __typename itself and handing the city fragment
 * to LocationAdapter4. Writing emits __typename and then the fragment; reading picks up
 * __typename, rewinds, then lets LocationAdapter4 parse the same object.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object TypenameAdapter22 : Adapter<CurrentCity2> {

  val TYPENAME_FIELDS = listOf("__typename")

  override fun write(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: CurrentCity2
  ) {
    writer.name("__typename")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.typename)
    LocationAdapter4.write(writer, customScalarAdapters, value.cityFragment)
  }

  override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): CurrentCity2 {
    // __typename must come first in the object, because the loop stops at the first other field
    // name and typename then stays null.
    var typename: String? = null
    // Consumes only __typename. The rewind lets LocationAdapter4 read the same object from the
    // start.
    while (reader.selectName(TYPENAME_FIELDS) == 0) {
      typename = Adapters.stringAdapter.read(reader, customScalarAdapters)
    }
    reader.rewind()
    val cityFragment = LocationAdapter4.read(reader, customScalarAdapters)

    // A missing __typename throws.
    return CurrentCity2(
      typename = typename!!,
      cityFragment = cityFragment
    )
  }
}
