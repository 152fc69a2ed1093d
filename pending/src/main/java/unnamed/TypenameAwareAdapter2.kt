/*
 * Reads and writes a NodeFragment whose __typename and LoadedUserAdapter fragment come from one
 * shared JSON object.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameAwareAdapter2 : Adapter<NodeFragment> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NodeFragment {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(TYPENAME_KEYS)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // rewind moves the reader back to the object's start, so LoadedUserAdapter can read the fields
    // that the typename loop passed over.
    reader.rewind()
    val fragment = LoadedUserAdapter.fromJson(reader, customScalarAdapters)
    // If the JSON had no __typename, the !! throws NullPointerException here.
    return NodeFragment(__typename!!, fragment)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NodeFragment,
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    LoadedUserAdapter.RESPONSE_NAMES
    LoadedUserAdapter.toJson(writer, customScalarAdapters, value.fragment)
  }

  val TYPENAME_KEYS = listOf("__typename")
}
