package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

// Response adapter for [Feed]: its `__typename`, plus the fields of the embedded fragment,
// which live in the same JSON object.
public object TypenameAdapter42 : Adapter<Feed> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Feed)
  {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    // The fragment's fields are written into this same object.
    PostsConnectionAdapter.toJson(writer, customScalarAdapters, value.feedFragment)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Feed {
    var typename: String? = null
    loop@while (true) {
      // Index 0 is "__typename". Any other name ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Read the object again from the start for the fragment's fields.
    reader.rewind()
    val feedFragment = PostsConnectionAdapter.fromJson(reader, customScalarAdapters)
    return Feed(
      typename = typename!!,
      feedFragment = feedFragment,
    )
  }
}
