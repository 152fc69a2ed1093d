/*
 * Reads and writes a PostPayload. The payload is a __typename string plus a post fragment, stored
 * in the same JSON object. The reader scans for __typename, rewinds, and then lets PostAdapter
 * parse the whole object.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object TypenameWrappedAdapter : Adapter<PostPayload> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostPayload {
    var __typename: String? = null
    // The loop stops at the first field that is not __typename.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Rewinding lets PostAdapter read the object from its start, including any fields the loop
    // moved past.
    reader.rewind()
    val postFragment = PostAdapter.fromJson(reader, customScalarAdapters)

    // If __typename never appeared, the !! throws.
    return PostPayload(
      typename = __typename!!,
      postFragment = postFragment,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostPayload) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // The fragment fields go into the same object, right after __typename, and no nested object is
    // opened.
    PostAdapter.toJson(writer, customScalarAdapters, value.postFragment)
  }

}
