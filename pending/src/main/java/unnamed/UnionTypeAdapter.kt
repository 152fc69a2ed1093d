/*
 * Apollo adapter for a union object, holding its __typename and a fragment parsed from the same
 * JSON object.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.Adapter as Adapter2
import com.apollographql.apollo3.api.json.JsonReader as JsonReader3

object UnionTypeAdapter : Adapter2<UnionType> {
  val RESPONSE_NAMES =
      listOf(
          "__typename",
      )

  override fun fromJson(reader: JsonReader3, customScalarAdapters: CustomScalarAdapters): UnionType {
    var typename: String? = null

    // Only __typename is consumed here, and the first other name ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
      }
    }

    // Rewinding returns the reader to the start of the object, so the fragment adapter sees every
    // field, including ones already passed.
    reader.rewind()
    val fragment = UnionTypeFragmentAdapter.fromJson(reader, customScalarAdapters)
    // typename!! throws if __typename was absent.
    return UnionType(
      typename = typename!!,
      fragment = fragment,
    )
  }

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: UnionType) { 
    writer.name("__typename")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // Fragment fields are written into the same object right after __typename.
    UnionTypeFragmentAdapter.toJson(writer, customScalarAdapters, value.fragment)
  }
}
