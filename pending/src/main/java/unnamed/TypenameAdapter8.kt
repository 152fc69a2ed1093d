/*
 * Reads and writes Feed2, whose only own key is __typename; feedFragment is read from and written
 * into the same JSON object by PostsConnectionAdapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameAdapter8 : Adapter<Feed2> {
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Feed2 {
    var typename: String? = null

    // A missing __typename leaves typename null, and the !! below then throws.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Moves the reader back to the start of the object so PostsConnectionAdapter sees the fields
    // the loop passed over.
    reader.rewind()
    val feedFragment = PostsConnectionAdapter.fromJson(reader, customScalarAdapters)
    return Feed2(
      typename = typename!!,
      feedFragment = feedFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Feed2) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    PostsConnectionAdapter.toJson(writer, customScalarAdapters, value.feedFragment)
  }
}
