/*
 * Reads and writes MvaDem.NodeWithPostCommentReply: a __typename string plus a post-comment-reply
 * fragment taken from the same JSON object.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameAdapter41 : Adapter<MvaDem.NodeWithPostCommentReply> {
  val TYPENAME_FIELD_NAMES = listOf("__typename")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MvaDem.NodeWithPostCommentReply {
    var typeName: String? = null
    // Only a leading __typename is read, because the loop stops at the first other name. If
    // __typename is not first, typeName stays null and the assertion below throws.
    while (reader.selectName(TYPENAME_FIELD_NAMES) == 0) {
      typeName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
    }

    // rewind returns the reader to the start of the object, so the fragment adapter sees every
    // field, __typename included.
    reader.rewind()
    val postCommentReplyFragment = CommonAdapters.fromJson(reader, customScalarAdapters)

    return MvaDem.NodeWithPostCommentReply(
      typename = typeName!!, postCommentReplyFragment = postCommentReplyFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MvaDem.NodeWithPostCommentReply) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // The fragment's fields are written into the same object, after __typename.
    CommonAdapters.toJson(writer, customScalarAdapters, value.postCommentReplyFragment)
  }
}
