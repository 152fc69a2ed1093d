/*
 * Converts PageInfo9 to and from JSON as a __typename string plus a fragment handled by
 * PageInfoAdapter4. Writing emits __typename and then lets the fragment adapter write its fields
 * into the same object. Reading first takes __typename, then rewinds and reads the fragment from
 * the same object.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object TypenameAdapter31 : Adapter<PageInfo9> {
  val fieldNames: List<String> = listOf(
          "__typename"
  )

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: PageInfo9) {
    writer.Z("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    PageInfoAdapter4.toJson(writer, customScalarAdapters, value.pageInfoFragment)
  }

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PageInfo9 {
    var typename: String? = null

    @Suppress("NAME_SHADOWING")
    loop@ while (true) {
      when (reader.l0(fieldNames)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // The rewind is needed because the loop above has already moved through the object's fields.
    // Without it, PageInfoAdapter4 would start reading from where the loop stopped.
    reader.rewind()
    val _fragment = PageInfoAdapter4.fromJson(reader, customScalarAdapters)

    // typename!! throws if __typename was absent from the input.
    return PageInfo9(
            typename = typename!!,
            pageInfoFragment = _fragment
    )
  }
}
