/*
 * Converts a LikePostsComment to and from JSON. It writes or reads __typename, then passes the
 * same JSON object to the PostComment and PostCommentReply fragment adapters. Each fragment is
 * filled only when ServiceLocator2's type check passes for that typename.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CommentTypenameAdapter : Adapter<LikePostsComment> {

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LikePostsComment) {
    writer.name("__typename")
    stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    value.onPostComment?.let {
      TypenameAdapter60.toJson(writer, customScalarAdapters, it)
    }
    value.onPostCommentReply?.let {
      TypenameAdapter64.toJson(writer, customScalarAdapters, it)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LikePostsComment {
    var typename: String? = null

    while(true) {
      // selectName matches only "__typename", the sole entry in RESPONSE_NAMES, and any other
      // result ends the scan.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing __typename throws IllegalStateException, so every parsed object carries one.
    val __typename = typename ?: throw IllegalStateException("__typename was not found")

    var onPostComment: OnPostComment2? = null
    if (ServiceLocator2.evaluateCondition(ServiceLocator2.createTypeFilter("PostComment"), customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext)) {
      // rewind moves the reader back to the object's start, so the fragment adapter can read
      // fields the typename scan already passed over.
      reader.rewind()
      onPostComment = TypenameAdapter60.fromJson(reader, customScalarAdapters)
    }

    var onPostCommentReply: OnPostCommentReply2? = null
    if (ServiceLocator2.evaluateCondition(ServiceLocator2.createTypeFilter("PostCommentReply"), customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext)) {
      reader.rewind()
      onPostCommentReply = TypenameAdapter64.fromJson(reader, customScalarAdapters)
    }

    return LikePostsComment(
      __typename = __typename,
      onPostComment = onPostComment,
      onPostCommentReply = onPostCommentReply
    )
  }

  private val RESPONSE_NAMES = ListUtils2.singletonListOf("__typename")
}
