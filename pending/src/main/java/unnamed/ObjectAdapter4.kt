/*
 * Converts AllEventsByCategory to and from GraphQL JSON with Apollo. The __typename field is read
 * by name first. The reader is then rewound so PageInfoEdgesAdapter can read the fragment's fields
 * from the same object. toJson writes __typename and then the fragment's fields.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

internal object ObjectAdapter4 : Adapter<AllEventsByCategory> {
  val typenameFields = listOf("__typename")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): AllEventsByCategory {
    var typename: String? = null

    // Any index other than 0 ends the loop, so only __typename is consumed here.
    while (true) {
      when (reader.selectName(typenameFields)) {
        0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewinding is required because the fragment adapter must see the object's fields from the
    // start, including those passed over above.
    reader.rewind()
    val eventItemsFragment = PageInfoEdgesAdapter.fromJson(reader, customScalarAdapters)

    return AllEventsByCategory(
        __typename = typename!!,
        eventItemsFragment = eventItemsFragment
    )
  }

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: AllEventsByCategory) {
    writer.name("__typename")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    PageInfoEdgesAdapter.toJson(writer, customScalarAdapters, value.eventItemsFragment)
  }
}
