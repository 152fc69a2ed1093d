/*
 * Converts a PostComment2, which holds only a reactions field, to and from Apollo JSON, handing
 * the field's contents to ReactionsFieldAdapter. read keeps reading while selectName matches
 * "reactions" and stops on any other result.
 */
package unnamed

import kotlin.collections.listOf
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

internal object ReactionsAdapter2 : Adapter<PostComment2> {
  val RESPONSE_NAMES: List<String> = listOf("reactions")

  override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters, ): PostComment2 {
    var reactions: Reactions? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> reactions = Adapters.optional(ReactionsFieldAdapter, false).read(reader, customScalarAdapters)
        else -> break
      }
    }
    // reactions is required; a response without it fails with NullPointerException at the !!.
    return PostComment2(
      reactions = reactions!!
    )
  }

  override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: PostComment2) {
    writer.name("reactions")
    Adapters.optional(ReactionsFieldAdapter, false).write(writer, customScalarAdapters, value.reactions)
  }
}
