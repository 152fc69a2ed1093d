/*
 * Reads and writes UnlockedStaticImage4. Its only direct field is __typename, and all of its other
 * fields are handled by ImageAdapter5 on the same JSON object.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object TypenamedObjectAdapter : Adapter<UnlockedStaticImage4> {
  public val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UnlockedStaticImage4 {
    var __typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // The name loop has already consumed the object, so the reader is rewound to let ImageAdapter5
    // read the same fields again from the start.
    reader.rewind()
    val staticImageFields = ImageAdapter5.fromJson(reader, customScalarAdapters)
    // __typename!! throws a NullPointerException when the response carried no __typename.
    return UnlockedStaticImage4(
      __typename = __typename!!,
      staticImageFields = staticImageFields
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UnlockedStaticImage4,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // ImageAdapter5 adds no key of its own and writes its fields into the same object right after
    // __typename.
    ImageAdapter5.toJson(writer, customScalarAdapters, value.staticImageFields)
  }
}
