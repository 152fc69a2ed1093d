/*
 * Converts CreatePostCommentReplyData to and from JSON: fromJson reads __typename first, then
 * MessageAdapter7 parses the whole object again into the fragment.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object TypenameAdapter57 : Adapter<CreatePostCommentReplyData> {
  val RESPONSE_NAMES: List<String> =
      listOf(
          "__typename",
      )

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): CreatePostCommentReplyData {
    var typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Rewinding returns the reader to the object's start, so MessageAdapter7 sees every field,
    // including the one where the loop above stopped.
    reader.rewind()
    val postCommentReplyFragment = MessageAdapter7.fromJson(reader, customScalarAdapters)
    return CreatePostCommentReplyData(
        typename = typename!!,
        postCommentReplyFragment = postCommentReplyFragment
    )
  }

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value:
      CreatePostCommentReplyData) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // The fragment fields go into the same object right after __typename, and no braces are
    // written here.
    MessageAdapter7.toJson(writer, customScalarAdapters, value.postCommentReplyFragment)
  }
}
