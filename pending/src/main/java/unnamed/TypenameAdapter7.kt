/*
 * Reads a meditation node by first taking its __typename and then parsing the same JSON object
 * again as an author-meditation fragment.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

public object TypenameAdapter7 : Adapter<MeditationNode> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      MeditationNode {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Any other field is skipped here, because the fragment reads it after the rewind.
        0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Moves the reader back to the start of the object so the fragment adapter sees every field,
    // including ones already passed.
    reader.rewind()
    val authorMeditationFragment = AuthorMeditationFragmentAdapter.read(reader, customScalarAdapters)

    // Throws a NullPointerException when __typename is absent.
    return MeditationNode(
        typename!!,
        authorMeditationFragment
    )
  }

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: MeditationNode) {
    writer.name("__typename")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // The fragment's fields are written into the same object right after __typename.
    AuthorMeditationFragmentAdapter.toJson(writer, customScalarAdapters, value.authorMeditationFragment)
  }
}
