/*
 * Reads and writes DeletePostCommentReplyData as JSON with its single field
 * deletePostCommentReply. Reading loops over field names until selectName gives an index other
 * than 0, so a missing field leaves the value null. Both directions route the field through
 * IdAdapter5 wrapped by the mh helpers.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object DeletePostCommentReplyDataAdapter : fh<DeletePostCommentReplyData> {
  private val RESPONSE_NAMES = listOf<String>("deletePostCommentReply")

  override fun b(reader: JsonReader2, customScalarAdapters: n94): DeletePostCommentReplyData {
    var deletePostCommentReply: DeletePostCommentReplyInput? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> deletePostCommentReply = mh.b(mh.c(IdAdapter5, false)).b(reader, customScalarAdapters)
        else -> break
      }
    }
    return DeletePostCommentReplyData(deletePostCommentReply)
  }

  override fun a(
    writer: JsonWriter2,
    customScalarAdapters: n94,
    value: DeletePostCommentReplyData
  ) {
    writer.name("deletePostCommentReply")
    mh.b(mh.c(IdAdapter5, false)).a(writer, customScalarAdapters, value.deletePostCommentReply)
  }
}
