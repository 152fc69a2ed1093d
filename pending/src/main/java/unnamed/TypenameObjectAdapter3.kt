/*
 * Converts a TypenameObjectValue to and from JSON. Writing emits __typename and then lets
 * EnrollmentAdapter3 write the fragment's fields into the same object. Reading first scans for
 * __typename, then rewinds so that EnrollmentAdapter3 reads the fragment from that same object.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

public object TypenameObjectAdapter3 : Adapter<TypenameObjectValue> {
  public val typenameList: List<String> = listOf(
      "__typename"
  )

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TypenameObjectValue,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    EnrollmentAdapter3.write(writer, customScalarAdapters, value.fragment)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TypenameObjectValue {
    var __typename: String? = null
    // selectName gives 0 for __typename, and any other result ends the scan. If __typename was
    // never found, the non-null assertion below throws.
    while(true) {
      when (reader.selectName(typenameList)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.rewind()
    val fragment = EnrollmentAdapter3.read(reader, customScalarAdapters)
    return TypenameObjectValue(
      __typename = __typename!!,
      fragment = fragment
    )
  }
}
