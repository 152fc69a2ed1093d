/*
 * Converts PageInfoEnvelope to and from GraphQL JSON. The __typename field is handled here, and
 * the pageInfo fields are handed to TypenameAdapter5 within the same JSON object.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.Adapter as Adapter2
import com.apollographql.apollo3.api.json.JsonReader as JsonReader3

object TypenameAdapter26 : Adapter2<PageInfoEnvelope> {
  override fun write(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: PageInfoEnvelope,
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.write(writer, customScalarAdapters, value.typename)
    TypenameAdapter5.toJson(writer, customScalarAdapters, value.pageInfo)
  }

  val RESPONSE_NAMES = listOf("__typename")

  override fun read(
    reader: JsonReader3,
    customScalarAdapters: CustomScalarAdapters,
  ): PageInfoEnvelope {
    var typename: String? = null
    // The loop reads names until the first one that is not __typename, then stops.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.StringAdapter.read(reader, customScalarAdapters)
        else -> break
      }
    }
    // rewind returns to the start of the object so TypenameAdapter5 can read its own fields from
    // the same reader.
    reader.rewind()
    val pageInfo = TypenameAdapter5.fromJson(reader, customScalarAdapters)

    // Throws NullPointerException when the response had no __typename.
    return PageInfoEnvelope(
      typename = typename!!,
      pageInfo = pageInfo
    )
  }
}
