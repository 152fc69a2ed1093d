/*
 * Apollo adapter that reads and writes PostData, the typename plus a post fragment stored in the
 * same JSON object.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object TypenameAdapter55 : Adapter<PostData> {
  @JvmField
  public val keys: List<String> = singletonListOf<String>("__typename")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostData
  ) {
    writer.Z("__typename")
    stringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
    PostAdapter.toJson(writer, customScalarAdapters, `value`.postFragment)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostData {
    var __typename: String? = null
    while (true) {
      // The loop reads the value whenever the lookup yields 0 and leaves on any other result.
      when (reader.l0(keys)) {
        0 -> {
          __typename = stringAdapter.fromJson(reader, customScalarAdapters)
          continue
        }
        else -> break
      }
    }
    // The fragment's fields sit in the same object that was just partly read, so the reader is
    // rewound to let PostAdapter read it from the start.
    reader.rewind()
    val postFragment = PostAdapter.fromJson(reader, customScalarAdapters)
    // Throws NullPointerException if the object had no "__typename" entry.
    return PostData(__typename = __typename!!, postFragment = postFragment)
  }
}
