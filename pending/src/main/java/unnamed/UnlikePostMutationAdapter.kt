/*
 * Reads and writes an UnlikePostMutation response whose single "unlikePost" field goes through
 * TypenameAdapter3.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

public object UnlikePostMutationAdapter : fh<UnlikePostMutation> {
  public val RESPONSE_NAMES: List<String> = listOf("unlikePost")

  public override fun b(reader: JsonReader2, customScalarAdapters: n94):
      UnlikePostMutation {
    var unlikePost: UnlikePostData? = null
    loop@ while (true) {
      // Index 0 is the only match; any other result ends the loop, and unlikePost stays null if
      // the field was never seen.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> unlikePost = mh.b(mh.c(TypenameAdapter3, true)).b(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    return UnlikePostMutation(
      unlikePost = unlikePost
    )
  }

  @Suppress("UNCHECKED_CAST")
  public override fun a(
    writer: JsonWriter2,
    customScalarAdapters: n94,
    value: UnlikePostMutation,
  ) {
    // The "unlikePost" name is always written, even when the value is null.
    writer.name("unlikePost")
    mh.b(mh.c(TypenameAdapter3, true)).a(writer,
        customScalarAdapters, value.unlikePost)
  }
}
