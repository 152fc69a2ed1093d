/*
 * Converts the JSON of an updatePost mutation response to and from UpdatePostMutationData. The
 * Adapter overrides forward to read and write, and both handle the updatePost field through a
 * nullable object adapter wrapping PostFieldsAdapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object UpdatePostAdapter : Adapter<UpdatePostMutationData> {
  /**
   * selectName matches field names against this list and returns the index, so 0 stands for
   * updatePost.
   */
  public val RESPONSE_NAMES: List<String> = listOf("updatePost")

  public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdatePostMutationData {
    var _updatePost: UpdatePostMutationData.UpdatePost? = null

    // The loop stops once selectName returns anything but 0. If the response has no updatePost
    // field, the value stays null.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A JSON null gives null here; a repeated updatePost key overwrites the earlier value.
        0 -> _updatePost = Adapters.nullable(Adapters.obj(PostFieldsAdapter,
            true)).fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    return UpdatePostMutationData(
      updatePost = _updatePost
    )
  }

  public fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdatePostMutationData,
  ) {
    // The key is always written, even when updatePost is null.
    writer.name("updatePost")
    // The nullable wrapper writes a JSON null when value.updatePost is null.
    Adapters.nullable(Adapters.obj(PostFieldsAdapter,
        true)).toJson(writer, customScalarAdapters, value.updatePost)
  }

  /**
   * The overrides only forward, so changes to parsing or output belong in read and write.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdatePostMutationData = read(reader, customScalarAdapters)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdatePostMutationData,
  ) {
    write(writer, customScalarAdapters, value)
  }
}
